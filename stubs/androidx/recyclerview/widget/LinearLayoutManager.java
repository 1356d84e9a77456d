// Stand-in for AndroidX's LinearLayoutManager: one item a row in the RecyclerView stand-in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }

    /** Position of the last item at least partly visible, -1 if none is. */
    public int findLastVisibleItemPosition() {
        return view == null ? -1 : view.lastVisiblePosition();
    }
}
