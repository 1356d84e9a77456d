/*
 * Binds the video player screen: a ConstraintLayout root with a PlayerView, a ProgressBar, a
 * guideline and four action image buttons. The constructor maps eight slots and passes them to
 * VideoPlayerBaseBinding in that constructor's order. With no bound expressions, dirtyFlags only
 * marks a pending rebind, which invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import ixlaro.videostatus.fullscreen.R;

public class VideoPlayerBinding extends VideoPlayerBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 7 follow this id order. The buttons end with share at 5, WhatsApp at 6 and
        // Instagram at 7.
        viewIdMap.put(R.id.video_player_exoplayer_view, 1);
        viewIdMap.put(R.id.video_player_progress_bar, 2);
        viewIdMap.put(R.id.video_player_80_percent_vertical_guideline, 3);
        viewIdMap.put(R.id.video_player_video_download, 4);
        viewIdMap.put(R.id.video_player_video_share, 5);
        viewIdMap.put(R.id.video_player_video_whatsapp, 6);
        viewIdMap.put(R.id.video_player_video_insta, 7);
    }

    /**
     * This starts as -1 but becomes 1 once the constructor runs invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public VideoPlayerBinding(DataBindingComponent component, View view) {
        // Eight slots cover the root and the seven views found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private VideoPlayerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments reorder the slots to fit the base constructor: guideline 3, player 1,
        // progress 2, download 4, Instagram 7, share 5, WhatsApp 6. Swapping any two image-button
        // slots would still compile, but it would wire the wrong buttons.
        super(component, view, 0,
                (Guideline) bindings[3],
                (PlayerView) bindings[1],
                (ProgressBar) bindings[2],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapping leaves the tag slot free.
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // This runs after rootLayout is set, so the scheduled pass sees every field filled in.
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
        // The rebind runs later, and its only effect is to clear dirtyFlags in executeBindings.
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
