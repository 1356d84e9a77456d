/*
 * Handles the confirm button of the delete dialog: each selected entry is parsed as a Uri and
 * deleted through the content resolver, then the selection is cleared, the action mode closed and
 * the downloaded list reloaded so deleted items drop out.
 */
package app.ui.callback;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DownloadListFragment.ActionModeCallback callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        for (String selectedPath : callback.fragment.adapter.selectedPaths) {
            ContentResolver resolver = callback.fragment.getActivity().getContentResolver();
            Uri uri = Uri.parse(selectedPath);
            resolver.delete(uri, null, null);
        }
        Toast.makeText(callback.fragment.context, "Deleted", Toast.LENGTH_LONG).show();
        // Cleared before the action mode finishes, so onDestroyActionMode then works on an empty
        // selection.
        callback.fragment.adapter.clearSelection();
        callback.fragment.actionMode.finish();
        callback.fragment.loadVideos();
    }

    public DeleteConfirmListener(DownloadListFragment.ActionModeCallback callback) {
        this.callback = callback;
    }
}
