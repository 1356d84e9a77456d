/*
 * Binds the native ad layout. The static table gives seven ad views slots 1 to 7, mapBindings
 * fills an eight-entry array with the root at 0, and the constructor casts each slot into the
 * parent's parameter order. Executing, checking and invalidating only touch the one dirty flag,
 * since no child bindings are registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;

import ixlaro.videostatus.fullscreen.R;

public class NativeAdBinding
        extends AbstractNativeAdBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.native_ad_title, 1);
        viewsWithIds.put(R.id.native_ad_sponsored_label, 2);
        viewsWithIds.put(R.id.ad_choices_container, 3);
        viewsWithIds.put(R.id.native_ad_media, 4);
        viewsWithIds.put(R.id.native_ad_social_context, 5);
        viewsWithIds.put(R.id.native_ad_body, 6);
        viewsWithIds.put(R.id.native_ad_call_to_action, 7);
    }

    public long dirtyFlags = -1;

    public NativeAdBinding(DataBindingComponent bindingComponent, View view) {
        // The count 8 must exceed the highest slot in the table, which is 7, so that every slot
        // index fits in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds));
    }

    private NativeAdBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A cast throws ClassCastException at construction if the matching view in the layout
        // changes class, for example if the title at slot 1 stops being a TextView.
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[6]
                , (Button) bindings[7]
                , (MediaView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            // Any nonzero value reads as dirty in hasPendingBindings(); 1 is the only flag used.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
