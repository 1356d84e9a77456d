package app.ui.listener;

import android.app.AlertDialog;
import android.view.View;

import ixlaro.videostatus.fullscreen.activity.MainActivity;

/**
 * This is listener class for buttons in button dialog in main screen
 */
public final class MainDialogListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public MainDialogListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is closed first, so it is already gone when the activity's back dispatcher
        // runs, even if that call throws.
        dialog.dismiss();
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
