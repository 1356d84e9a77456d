/*
 * Exposes the views of a progress dialog as public final fields fixed at construction: a progress
 * bar with a percentage label, cancel and exit buttons, and a NativeAdLayout container for an ad.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractProgressDialogBinding
        extends ViewDataBinding {

    public final NativeAdLayout dialogNativeAdContainer;

    public final AppCompatButton cancelButton;

    public final AppCompatButton exitButton;

    public final ProgressBar progressBar;

    public final MaterialTextView progressPercentageText;

    /**
     * Each dialog view is stored under a shorter name, while the ad container keeps its name. A
     * subclass must follow the order here, not the field order.
     */
    public AbstractProgressDialogBinding(Object bindingComponent, View view, int localFieldCount, NativeAdLayout dialogNativeAdContainer, AppCompatButton progressDialogCancelButton, AppCompatButton progressDialogExitButton, ProgressBar progressDialogProgressBar, MaterialTextView progressDialogProgressPercentage) {
        super(bindingComponent, view, localFieldCount);
        this.dialogNativeAdContainer = dialogNativeAdContainer;
        this.cancelButton = progressDialogCancelButton;
        this.exitButton = progressDialogExitButton;
        this.progressBar = progressDialogProgressBar;
        this.progressPercentageText = progressDialogProgressPercentage;
    }
}
