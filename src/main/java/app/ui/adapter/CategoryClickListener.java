/*
 * Opens the category video list for the category under the clicked row, passing the category's id
 * and name as intent extras.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import ixlaro.videostatus.fullscreen.activity.CategoryVideoListActivity;
import ixlaro.videostatus.fullscreen.model.CategoryItem;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryClickListener(CategoryAdapter.CategoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The position is read at click time, so the item matches the row where it sits now, even
        // after rows have moved.
        CategoryItem category = holder.adapter.categories.get(holder.getAdapterPosition());
        Intent intent = new Intent(holder.adapter.context, CategoryVideoListActivity.class);
        // NEW_TASK lets the adapter's context start the activity even when that context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("category_id", category.getId());
        intent.putExtra("category_name", category.getName());
        holder.adapter.context.startActivity(intent);
    }
}
