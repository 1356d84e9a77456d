/*
 * Pads every item by the same pixel amount on all four sides.
 */
package app.ui.ads;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpacingItemDecoration(Context context, int spacing) {
        // The argument is a dimension resource id; at a density of 2, an 8dp value gives 16 px per
        // side, so two adjacent items sit 32 px apart.
        this.spacing = context.getResources().getDimensionPixelSize(spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        params.getViewLayoutPosition();
        outRect.set(0, 0, 0, 0);
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
