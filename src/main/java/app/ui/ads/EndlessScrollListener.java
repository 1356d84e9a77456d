/*
 * Watches scrolling and asks for the next page when the last visible item comes within five of the
 * end. The loading flag and previousTotal allow one request per growth of the list: after
 * onLoadMore fires, no further call is made until the item count rises.
 */
package app.ui.ads;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public int currentPage = 0;
    public int previousTotal = 0;
    public boolean loading = true;
    public RecyclerView.LayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = 0;
        // A staggered grid reports one last position per span, so the largest of them is taken.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastVisibleItemPositions = staggeredManager.findLastVisibleItemPositions(null);
            for (int i = 0; i < lastVisibleItemPositions.length; i++) {
                if (i == 0 || lastVisibleItemPositions[i] > lastVisibleItem) {
                    lastVisibleItem = lastVisibleItemPositions[i];
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        // A shrinking count means the list was reset, so paging restarts at page one and, on an
        // empty list, waits for the first items to arrive.
        if (totalItemCount < previousTotal) {
            this.currentPage = 1;
            previousTotal = totalItemCount;
            if (totalItemCount == 0)
                loading = true;
        }
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // With 20 items loaded, last visible position 15 gives 20, not above 20, and waits;
        // position 16 gives 21 and triggers the load.
        if (!loading && (lastVisibleItem + 5) > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            loading = true;
        }
    }

    public abstract void onLoadMore(int currentPage, int totalItemCount);
}
