/*
 * Click handler making the same request, READ_EXTERNAL_STORAGE under code 101;
 * DownloadListFragment attaches it in onViewCreated when a rationale is due before any request has
 * been made.
 */
package app.ui.callback;

import android.Manifest;
import android.view.View;

public final class StoragePermissionRetryListener implements View.OnClickListener {
    public final DownloadListFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
    }

    public StoragePermissionRetryListener(DownloadListFragment fragment) {
        this.fragment = fragment;
    }
}
