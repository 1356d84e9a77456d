/*
 * Binds one row of the video list. Ten views, including card, ad and video containers, a logo,
 * text fields and images, get slots 1 to 10, and the root LinearLayout gets slot 0. The
 * constructor casts each slot into the parent's parameter order and keeps the root in its own
 * field. A single dirty flag, guarded by the instance lock, records pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ixlaro.videostatus.fullscreen.R;

public class VideoListItemBinding
        extends NativeAdRowBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.row_video_list_item_ad_container, 1);
        viewsWithIds.put(R.id.row_video_list_item_native_ad_container, 2);
        viewsWithIds.put(R.id.row_video_list_item_video_container, 3);
        viewsWithIds.put(R.id.row_video_list_item_header_container, 4);
        viewsWithIds.put(R.id.row_video_list_item_logo, 5);
        viewsWithIds.put(R.id.row_video_list_item_title, 6);
        viewsWithIds.put(R.id.row_video_list_item_category_title, 7);
        viewsWithIds.put(R.id.row_video_list_item_view_count, 8);
        viewsWithIds.put(R.id.row_video_list_item_thumb_image, 9);
        viewsWithIds.put(R.id.row_video_list_item_play, 10);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public VideoListItemBinding(DataBindingComponent bindingComponent, View view) {
        // Eleven entries cover the root plus the ten ids; the count must exceed the highest slot,
        // which is 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewsWithIds));
    }

    private VideoListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order, starting with the
        // CardView in slot 1. If a view's class changes in the layout, its cast throws
        // ClassCastException here.
        super(bindingComponent, view, 0
                , (CardView) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (LinearLayout) bindings[4]
                , (ShapeableImageView) bindings[5]
                , (NativeAdLayout) bindings[2]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (CardView) bindings[3]
                , (AppCompatTextView) bindings[8]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so a new row reports pending bindings until
        // executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
