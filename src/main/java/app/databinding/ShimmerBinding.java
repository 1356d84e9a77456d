/*
 * Abstract base for a loading placeholder that holds its shimmer layout, which a subclass passes
 * in so callers can start or stop the effect.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

}
