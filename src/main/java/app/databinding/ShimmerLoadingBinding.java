package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ixlaro.videostatus.fullscreen.R;

public class ShimmerLoadingBinding extends ShimmerBinding {

    public long dirtyFlags = -1L;

    public ShimmerLoadingBinding(g.k.c component, View view) {
        // One slot and no id map: the root itself is the shimmer layout. The cast fails if the
        // layout's root changes type.
        super(component, view, 0, (ShimmerFrameLayout) ViewDataBinding.h(component, view, 1, null, null)[0]);
        this.shimmerLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        e();
    }

    //--------------------------------------------------------------------------------
    // region Override methods

    @Override
    public void e() {
        synchronized (this) {
            // Nonzero, so d() stays true until a() clears it.
            dirtyFlags = 1L;
        }
        j();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // endregion

}
