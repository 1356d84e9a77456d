// Stand-in for AppCompat's AppCompatButton: the framework's android.widget.Button with the constructors layouts inflate it through.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Plain framework Button: no AppCompat background tinting, no three-argument constructor.
 */
public class AppCompatButton extends Button {

    public AppCompatButton(Context context) {
        super(context);
    }

    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
