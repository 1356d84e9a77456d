/*
 * Binds a downloaded-video row: a CardView root with a thumbnail image and a selection checkbox.
 * The constructor maps three slots and passes the checkbox (slot 2) and thumbnail (slot 1) to
 * DownloadItemBaseBinding. With no bound expressions, dirtyFlags only marks a pending rebind,
 * which invalidateAll sets, hasPendingBindings reports and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import ixlaro.videostatus.fullscreen.R;
import ixlaro.videostatus.fullscreen.utils.AppImageView;

public class DownloadedVideoRowBinding extends DownloadItemBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The thumbnail takes slot 1 and the checkbox slot 2. The constructor's casts depend on
        // these numbers.
        viewIdMap.put(R.id.row_downloaded_video_thumb, 1);
        viewIdMap.put(R.id.row_download_video_check_box, 2);
    }

    /**
     * This initializer runs after the base constructor returns, and the constructor's
     * invalidateAll then sets the value to 1.
     */
    public long dirtyFlags = -1L;
    public final CardView cardView;

    public DownloadedVideoRowBinding(DataBindingComponent component, View view) {
        // The array size of 3 covers the root plus the two views found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private DownloadedVideoRowBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The checkbox goes first to match the base constructor's parameter order, not the order
        // of the slots.
        super(component, view, 0,
                (MaterialCheckBox) bindings[2],
                (AppImageView) bindings[1]);

        this.cardView = (CardView) bindings[0];
        // Clearing the root's tag after mapping leaves the tag slot free.
        this.cardView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // This marks the row dirty right away, so the first frame runs executeBindings once.
        invalidateAll();
    }

    //--------------------------------------------------------------------------------
    // region Override methods

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() reports true until executeBindings() clears it.
            dirtyFlags = 1L;
        }
        // The call asks for a pass to be scheduled. The actual clearing happens in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // endregion

}
