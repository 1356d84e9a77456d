package app.ui.listener;

import android.app.AlertDialog;
import android.view.View;

/**
 * This is listener class for buttons in button dialog in main screen
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Any click closes the dialog; which view was clicked makes no difference.
        dialog.dismiss();
    }
}
