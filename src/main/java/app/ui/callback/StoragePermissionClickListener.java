/*
 * Click handler that asks again for READ_EXTERNAL_STORAGE under request code 101, so the answer is
 * handled by DownloadListFragment.onRequestPermissionsResult; it is attached there after a refusal
 * with a rationale due.
 */
package app.ui.callback;

import android.Manifest;
import android.view.View;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final DownloadListFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
    }

    public StoragePermissionClickListener(DownloadListFragment fragment) {
        this.fragment = fragment;
    }
}
