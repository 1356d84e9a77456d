/*
 * Abstract base for a downloaded-item layout that gives access to its selection checkbox and its
 * thumbnail image, which a concrete row binding supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import ixlaro.videostatus.fullscreen.utils.AppImageView;

public abstract class DownloadItemBaseBinding extends ViewDataBinding {

    public final MaterialCheckBox checkBox;
    public final AppImageView thumbnail;

    /**
     * The order of the parameters (checkbox, thumbnail) differs from the order of the slots in the
     * subclass, so each subclass must cast by slot.
     */
    public DownloadItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox checkBox, AppImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.thumbnail = thumbnail;
    }

}
