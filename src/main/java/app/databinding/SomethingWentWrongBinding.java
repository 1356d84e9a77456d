package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import ixlaro.videostatus.fullscreen.R;

/**
 * Slot 0 is the root container and slot 1 the retry button. There are no includes, so null goes in
 * that argument to h.
 */
public class SomethingWentWrongBinding extends RetryLayoutBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.something_went_wrong_retry_button, 1);
    }

    public long dirtyFlags = -1L;

    //--------------------------------------------------------------------------------
    // region Override methods

    public SomethingWentWrongBinding(g.k.c component, View view) {
        // Count 2 covers slots 0 and 1.
        this(component, view, ViewDataBinding.h(component, view, 2, null, viewIdMap));
    }

    private SomethingWentWrongBinding(g.k.c component, View view, Object[] bindings) {
        // With zero local fields, e(), d() and a() touch only dirtyFlags.
        super(component, view, 0,
                (LinearLayout) bindings[0],
                (AppCompatButton) bindings[1]);
        this.root.setTag(null);

        view.setTag(R.id.dataBinding, this);
        e();
    }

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
