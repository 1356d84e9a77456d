// Stand-in for AndroidX's StaggeredGridLayoutManager: `spanCount` items a row in the RecyclerView stand-in, each column's item views kept in its span.
package androidx.recyclerview.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {

    private final Span[] spans;

    public StaggeredGridLayoutManager(int spanCount) {
        spans = new Span[spanCount];
        for (int i = 0; i < spanCount; i++) {
            spans[i] = new Span();
        }
    }

    @Override
    int spans() {
        return spans.length;
    }

    @Override
    void laidOut(List<RecyclerView.ViewHolder> holders) {
        for (Span span : spans) {
            span.views.clear();
        }
        for (int i = 0; i < holders.size(); i++) {
            spans[i % spans.length].views.add(holders.get(i).itemView);
        }
    }

    /** The position of the last item at least partly visible in each span (-1 for none), in into if it is given. */
    public int[] findLastVisibleItemPositions(int[] into) {
        // A given array shorter than the span count overruns here, unlike AndroidX, which throws
        // IllegalArgumentException for it.
        if (into == null) {
            into = new int[spans.length];
        }
        for (int i = 0; i < spans.length; i++) {
            into[i] = spans[i].findLastVisibleItemPosition();
        }
        return into;
    }

    /** One column: its item views in order, top to bottom. */
    private class Span {
        final ArrayList<View> views = new ArrayList<>();

        int findLastVisibleItemPosition() {
            for (int i = views.size() - 1; i >= 0; i--) {
                View item = views.get(i);
                if (view != null && view.isVisible(item, false, true, false)) {
                    return ((RecyclerView.LayoutParams) item.getLayoutParams()).getViewLayoutPosition();
                }
            }
            return -1;
        }
    }
}
