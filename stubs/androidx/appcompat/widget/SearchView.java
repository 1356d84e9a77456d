// Stand-in for AppCompat's SearchView: the framework's SearchView, with the constructors layouts and menus inflate it through.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Plain framework SearchView; no three-argument constructor, unlike AppCompat's.
 */
public class SearchView extends android.widget.SearchView {

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
