// Stand-in for AndroidX's StaggeredGridLayoutManager: `r` items a row in the RecyclerView stand-in, with each column's item views kept in its span `s[i].a`.
package androidx.recyclerview.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StaggeredGridLayoutManager extends RecyclerView.l_2 {

    /** The span count. */
    public int r;
    /** The spans, one a column. */
    public f_2[] s;
    /** Reverse layout: never set here, items run top to bottom. */
    public boolean y;

    public StaggeredGridLayoutManager(int spanCount) {
        r = spanCount;
        s = new f_2[spanCount];
        for (int i = 0; i < spanCount; i++) {
            s[i] = new f_2();
        }
    }

    @Override
    int spans() {
        return r;
    }

    @Override
    void laidOut(List<RecyclerView.z> holders) {
        for (f_2 span : s) {
            span.a.clear();
        }
        for (int i = 0; i < holders.size(); i++) {
            s[i % r].a.add(holders.get(i).a);
        }
    }

    /** One column: its item views in order. */
    public class f_2 {
        public final ArrayList<View> a = new ArrayList<>();

        /**
         * Scans a's views from start towards end (exclusive) and returns the position of the first
         * one that is visible (completely, or partly if partially is true), or -1.
         */
        public int g(int start, int end, boolean completely, boolean partially, boolean touchingEdge) {
            int step = end > start ? 1 : -1;
            for (int i = start; i != end; i += step) {
                View item = a.get(i);
                if (view != null && view.isVisible(item, completely, partially, touchingEdge)) {
                    return ((RecyclerView.m_2) item.getLayoutParams()).a();
                }
            }
            return -1;
        }
    }
}
