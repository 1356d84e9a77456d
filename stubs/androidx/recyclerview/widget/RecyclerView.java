// Stand-in for AndroidX's RecyclerView: a framework ScrollView over a vertical column of rows that shows every item (one a row, or `spans` a row), without recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {

    /** Adapter: makes holders, binds them, counts the items. */
    public abstract static class Adapter {
        final List<Runnable> observers = new ArrayList<>();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        /** Tells the observers that the data changed. */
        public final void notifyDataSetChanged() {
            // Each observer here rebuilds at once and binds every item before this returns, unlike
            // AndroidX, which only requests a layout and binds during that pass.
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }
    }

    /** Holder of one item view. */
    public abstract static class ViewHolder {
        public final View itemView;
        final ViewGroup.LayoutParams inflatedParams;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            inflatedParams = itemView.getLayoutParams();
        }

        /** The position of the item this holder shows, -1 before it is bound. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Scroll listener. */
    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView view, int dx, int dy) {
        }
    }

    /** Layout manager: says how many items go in a row. */
    public abstract static class LayoutManager {
        RecyclerView view;

        /** The number of items in the adapter. */
        public int getItemCount() {
            return view == null || view.adapter == null ? 0 : view.adapter.getItemCount();
        }

        int spans() {
            return 1;
        }

        void laidOut(List<ViewHolder> holders) {
        }
    }

    /** Item decoration: its offsets become margins around each item. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** Layout state handed to decorations. */
    public static class State {
    }

    /** Layout params of an item view, with its position. */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        int position;

        LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) source;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
        }

        public int getViewLayoutPosition() {
            return position;
        }
    }

    final LinearLayout column;
    final List<ViewHolder> holders = new ArrayList<>();
    final List<ItemDecoration> decorations = new ArrayList<>();
    final List<OnScrollListener> scrollListeners = new ArrayList<>();
    final State state = new State();
    final Runnable onDataChanged = this::rebuild;
    Adapter adapter;
    LayoutManager layout;
    boolean hasFixedSize;
    int lastVisibleSeen = -1;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(onDataChanged);
        }
        this.adapter = adapter;
        holders.clear();
        if (adapter != null) {
            adapter.observers.add(onDataChanged);
        }
        rebuild();
    }

    public void setLayoutManager(LayoutManager layout) {
        // A null layout manager throws NullPointerException here, unlike AndroidX, where null is
        // allowed and detaches the current one.
        layout.view = this;
        this.layout = layout;
        rebuild();
    }

    /** A size hint only: every item is laid out anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        rebuild();
    }

    public int getItemDecorationCount() {
        return decorations.size();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Binds every item again and lays them out in rows; holders are made only for new positions. */
    void rebuild() {
        for (int i = 0; i < column.getChildCount(); i++) {
            ((ViewGroup) column.getChildAt(i)).removeAllViews();
        }
        column.removeAllViews();
        int count = adapter == null || layout == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1).position = -1;
        }
        int spans = layout == null ? 1 : layout.spans();
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i == holders.size()) {
                // The view type is always 0 because this stub's Adapter has no getItemViewType,
                // unlike AndroidX, which passes the adapter's type for the position.
                holders.add(adapter.onCreateViewHolder(this, 0));
            }
            ViewHolder holder = holders.get(i);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            LayoutParams params = new LayoutParams(holder.inflatedParams != null ? holder.inflatedParams
                    : new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            params.position = i;
            if (spans > 1) {
                params.width = 0;
                params.weight = 1;
            }
            holder.itemView.setLayoutParams(params);
            for (ItemDecoration decoration : decorations) {
                Rect offsets = new Rect();
                decoration.getItemOffsets(offsets, holder.itemView, this, state);
                params.setMargins(params.leftMargin + offsets.left, params.topMargin + offsets.top,
                        params.rightMargin + offsets.right, params.bottomMargin + offsets.bottom);
            }
            if (i % spans == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spans);
                column.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(holder.itemView, params);
        }
        if (layout != null) {
            layout.laidOut(holders);
        }
    }

    /** Top of an item view, measured from the top edge of what this view shows. */
    int topOf(View item) {
        return column.getTop() + ((View) item.getParent()).getTop() + item.getTop() - getScrollY();
    }

    boolean isVisible(View item, boolean completely, boolean partially, boolean touchingEdge) {
        int top = topOf(item);
        int bottom = top + item.getHeight();
        if (top >= 0 && bottom <= getHeight() && bottom > top) {
            return true;
        }
        if (completely || !partially) {
            return false;
        }
        return touchingEdge ? top <= getHeight() && bottom >= 0 : top < getHeight() && bottom > 0;
    }

    /** Position of the last item at least partly on screen, -1 if none is (as before layout). */
    int lastVisiblePosition() {
        for (int i = holders.size() - 1; i >= 0; i--) {
            if (isVisible(holders.get(i).itemView, false, true, false)) {
                return i;
            }
        }
        return -1;
    }

    void dispatchScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        dispatchScrolled(l - oldl, t - oldt);
    }

    /** As in the real view, a layout that changes the visible items reports a scroll of (0, 0). */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int last = lastVisiblePosition();
        if (last != lastVisibleSeen) {
            lastVisibleSeen = last;
            dispatchScrolled(0, 0);
        }
    }
}
