/*
 * Lists videos in the app's download location from MediaStore, newest first, and posts their
 * content URIs as strings to viewModel.downloadedUris. The folder filter depends on the Android
 * version.
 */
package app.viewmodel;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

public final class VideoUriLoader implements Runnable {
    public final VideoViewModel viewModel;
    public final ContentResolver resolver;

    public VideoUriLoader(VideoViewModel viewModel, ContentResolver resolver) {
        this.viewModel = viewModel;
        this.resolver = resolver;
    }

    @Override
    public final void run() {
        // This list is posted even when the query returns nothing or a null cursor, so observers
        // get an empty list rather than no update.
        final ArrayList<String> uris = new ArrayList<>();

        //get the video files in the given folder
        final Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        final String selection;
        // From Android Q on, matching is an exact RELATIVE_PATH comparison, which needs the
        // trailing separator. Older versions match the absolute DATA path by prefix with LIKE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            selection = MediaStore.Video.Media.RELATIVE_PATH + " = '" + app.util.AppUtils.getRelativePath() + File.separator + "'";
        } else {
            selection = MediaStore.Video.Media.DATA + " LIKE '" + app.util.AppUtils.getDownloadPath() + "%'";
        }
        // DATE_ADDED descending puts the most recently added files first.
        final String sortOrder = MediaStore.Audio.Media.DATE_ADDED + " DESC";
        final Cursor videoCursor = resolver.query(uri, null, selection, null, sortOrder);

        // A null cursor and an empty cursor both skip the loop. The non-null one is still closed
        // in the else branch.
        if (videoCursor != null && videoCursor.getCount() > 0) {
            while (videoCursor.moveToNext()) {
                final long id = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.Media._ID));
                // Each row's _ID is appended to the external video URI, so id 42 becomes
                // EXTERNAL_CONTENT_URI plus "/42".
                final Uri contentUri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                uris.add(contentUri.toString());
            }
            videoCursor.close();
        } else if (videoCursor != null) {
            videoCursor.close();
        }
        // postValue lets this Runnable run on a background thread.
        viewModel.downloadedUris.postValue(uris);
    }
}
