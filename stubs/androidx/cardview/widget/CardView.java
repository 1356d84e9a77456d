// Stand-in for AndroidX's CardView: the framework's android.widget.FrameLayout with the constructors layouts inflate it through.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain FrameLayout: cardCornerRadius and cardElevation are ignored.
 */
public class CardView extends FrameLayout {

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
