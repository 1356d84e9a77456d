/*
 * Shows each CategoryItem's name as one RecyclerView row, one row per item of the shared list.
 * When a view holder is created, it attaches a CategoryClickListener to its name view. That
 * listener reaches the adapter's context and list through the holder to open the category screen,
 * so both fields must stay valid while rows can be clicked.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.CategoryNameBinding;

import ixlaro.videostatus.fullscreen.R;
import ixlaro.videostatus.fullscreen.model.CategoryItem;

/**
 * This adapter display list of categories
 */
public class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Context and list are stored as passed, not copied; getItemCount() reports the current size
     * of that same list.
     */
    public Context context;
    public ArrayList<CategoryItem> categories;

    public CategoryAdapter(Context context, ArrayList<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CategoryNameBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_category_list, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // Only the name is bound here; the click listener looks the item up again from the
        // holder's current position instead of keeping it.
        categoryViewHolder.binding.categoryName.setText(categories.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryNameBinding binding;
        /**
         * Gives the click listener, a separate top-level class, a path back to this adapter's
         * context and list.
         */
        final CategoryAdapter adapter = CategoryAdapter.this;

        public CategoryViewHolder(CategoryNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.categoryName.setOnClickListener(new CategoryClickListener(CategoryViewHolder.this));
        }
    }
}
