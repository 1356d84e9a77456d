// Stand-in for AppCompat's SearchView: the framework's SearchView, with the query setter and the query listener under the names the app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {

    /** Query listener: `a(text)` on each change of the text, `b(text)` on submit. */
    public interface l_2 {
        boolean a(String newText);

        boolean b(String query);
    }

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the query text, submitting it when submit is true. */
    public void B(CharSequence query, boolean submit) {
        setQuery(query, submit);
    }

    public void setOnQueryTextListener(l_2 listener) {
        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return listener.b(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return listener.a(newText);
            }
        });
    }
}
