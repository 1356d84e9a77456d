/*
 * Drives the downloads tab end to end under Robolectric. Each test seeds MediaStoreProvider with
 * videos through the content resolver and may grant the read permission. It then opens the tab by
 * launching the app through Start.launch and clicking the third bottom-navigation item. Assertions
 * read the fragment's videoPaths, grid cells, empty and permission views, the started player and
 * the selection title. Helpers find a cell by grid position, find shown text anywhere in the
 * window, and answer a permission request the way the system's permission screen would, by
 * returning a result to MainActivity.
 */
package app.ui.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.OutputStream;
import java.util.Arrays;

import app.util.AppUtils;
import ixlaro.videostatus.fullscreen.R;
import ixlaro.videostatus.fullscreen.activity.MainActivity;
import ixlaro.videostatus.fullscreen.activity.VideoPlayerActivity;
import launcher.Start;
import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The downloads tab, reached from the app's start through the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListFragmentTest {
    /**
     * The only permission the tab is tested with; grant and answer both use it.
     */
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    private ContentResolver resolver;
    /**
     * Set by openDownloads, so showsTitle and answer work only after it has run.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Registered before each test, so the inserts below and the app's own MediaStore queries
        // reach MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private String addVideo(long dateAdded) throws Exception {
        // Uses the app's own download folder, so the video counts as a download.
        return addVideo(AppUtils.getRelativePath(), dateAdded);
    }

    private String addVideo(String folder, long dateAdded) throws Exception {
        ContentValues values = new ContentValues();
        // The name comes from the date, so addVideo(300) creates 300.mp4.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, dateAdded + ".mp4");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        values = new ContentValues();
        // DATE_ADDED is set by an update of the new row; the list order is checked against this
        // value.
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        resolver.update(uri, values, null, null);
        // Writes three bytes so the file has content; the returned uri string is what videoPaths
        // and the player's videoUri are compared with.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(new byte[]{1, 2, 3});
        }
        return uri.toString();
    }

    private DownloadListFragment openDownloads() throws Exception {
        main = (MainActivity) Start.launch();
        // Draining this entry leaves the permission request as the next started-for-result
        // activity that the tests read.
        shadowOf(main).getNextStartedActivityForResult(); // the splash's start of MainActivity
        ((ViewGroup) main.binding.bottomNavigation).getChildAt(2).performClick();
        // Lets the tab's load finish and reach the list before the fragment is returned.
        Start.settle();
        // Returns whatever fragment main_container holds; the cast fails if the tab did not
        // switch.
        return (DownloadListFragment) main.getFragmentManager().findFragmentById(R.id.main_container);
    }

    private static View cell(DownloadListFragment fragment, int position, int id) {
        // The recycler's first child holds one row per pair of cells, two cells to a row: position
        // 2 is row 1, slot 0, and position 1 is row 0, slot 1.
        ViewGroup row = (ViewGroup) ((ViewGroup) fragment.binding.recyclerView.getChildAt(0)).getChildAt(position / 2);
        return row.getChildAt(position % 2).findViewById(id);
    }

    /** The shown text view with this text in the window, or null. */
    private static TextView shown(View view, String text) {
        // contentEquals compares the characters whatever CharSequence type the view holds; only a
        // shown view matches, and the first match in depth-first order wins.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private boolean showsTitle(String title) {
        // Searches the whole window, so it also finds texts outside the fragment, such as the
        // selection count.
        return shown(main.getWindow().getDecorView(), title) != null;
    }

    private static void grant() {
        // Granting on the application makes the app's permission checks report granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
    }

    private void answer(IntentForResult request, int result) throws Exception {
        assertEquals(101, request.requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        // Granting before the answer arrives keeps the permission state in line with the reported
        // result, so a check made while handling the answer agrees with it.
        if (result == PackageManager.PERMISSION_GRANTED) {
            grant();
        }
        // The answer comes back as the activity result the system's permission screen would give,
        // with the names and results as extras.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{READ})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
        Start.settle();
    }

    @Test
    public void listsDownloadFolderNewestFirstInTwoColumnGrid() throws Exception {
        grant();
        // Inserted out of date order, so the expected newest-first list can only come from sorting
        // by DATE_ADDED.
        String old = addVideo(100);
        String newest = addVideo(300);
        String middle = addVideo(200);
        // Newest of all but outside the download folder, so it must not appear.
        addVideo("DCIM/Camera", 400);
        DownloadListFragment fragment = openDownloads();

        assertEquals(Arrays.asList(newest, middle, old), fragment.videoPaths);
        ViewGroup column = (ViewGroup) fragment.binding.recyclerView.getChildAt(0);
        // Three videos in two columns make two rows, the first with both cells filled.
        assertEquals(2, column.getChildCount());
        assertEquals(2, ((ViewGroup) column.getChildAt(0)).getChildCount());
        View thumbnail = cell(fragment, 2, R.id.row_downloaded_video_thumb);
        assertTrue(thumbnail.isShown());
        // The spacing between cells is the _2sdp dimension, set as the top margin of each
        // thumbnail's parent.
        int spacing = main.getResources().getDimensionPixelSize(R.dimen._2sdp);
        assertEquals(spacing, ((ViewGroup.MarginLayoutParams) ((View) thumbnail.getParent()).getLayoutParams()).topMargin);
        // Check boxes stay hidden until selection mode starts.
        assertFalse(cell(fragment, 0, R.id.row_download_video_check_box).isShown());
        assertEquals(View.GONE, fragment.binding.progressBar.getVisibility());
        assertFalse(fragment.binding.emptyView.root.isShown());
    }

    @Test
    public void noDownloadsShowsEmptyView() throws Exception {
        grant();
        DownloadListFragment fragment = openDownloads();

        // With nothing to list, the empty view replaces the grid and shows the download icon,
        // title and description.
        assertTrue(fragment.binding.emptyView.root.isShown());
        assertFalse(fragment.binding.recyclerView.isShown());
        assertEquals(R.drawable.ic_round_download, shadowOf(fragment.binding.emptyView.image.getDrawable()).getCreatedFromResId());
        assertEquals(main.getString(R.string.string_empty_download_title), fragment.binding.emptyView.title.getText().toString());
        assertEquals(main.getString(R.string.string_empty_download_desc), fragment.binding.emptyView.description.getText().toString());
    }

    @Test
    public void withoutRationaleAsksAtOnceAndGrantLists() throws Exception {
        String video = addVideo(100);
        // No rationale is set and nothing is granted, so opening the tab requests the permission
        // at once, without showing the grant button.
        DownloadListFragment fragment = openDownloads();
        assertFalse(fragment.binding.lackPermission.grantButton.isShown());

        // The same request is answered twice: first cancelled, then granted.
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // An interrupted request answers with empty arrays.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[0])
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[0]));
        assertTrue(fragment.videoPaths.isEmpty());
        answer(request, PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList(video), fragment.videoPaths);
        assertTrue(cell(fragment, 0, R.id.row_downloaded_video_thumb).isShown());
    }

    @Test
    public void withRationaleShowsGrantButtonAndTapAsksAgain() throws Exception {
        // With a rationale due, the tab shows its grant button instead of asking, so opening it
        // starts no request.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        String video = addVideo(100);
        DownloadListFragment fragment = openDownloads();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertTrue(fragment.binding.lackPermission.grantButton.isShown());

        // A denial with the rationale still due keeps the prompt, and a tap asks again.
        fragment.binding.lackPermission.rootLayout.performClick();
        // Tapping the permission view sends a new request, which answer checks and then denies.
        answer(shadowOf(main).getNextStartedActivityForResult(), PackageManager.PERMISSION_DENIED);
        assertTrue(fragment.binding.lackPermission.grantButton.isShown());
        assertFalse(fragment.binding.recyclerView.isShown());

        fragment.binding.lackPermission.rootLayout.performClick();
        answer(shadowOf(main).getNextStartedActivityForResult(), PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList(video), fragment.videoPaths);
        assertFalse(fragment.binding.lackPermission.grantButton.isShown());
    }

    @Test
    public void tappingThumbnailPlaysFileAsLocalVideo() throws Exception {
        grant();
        String video = addVideo(100);
        DownloadListFragment fragment = openDownloads();

        // Outside selection mode a tap plays the video; Start.start builds the player from the
        // intent the tap started.
        cell(fragment, 0, R.id.row_downloaded_video_thumb).performClick();
        VideoPlayerActivity player = (VideoPlayerActivity) Start.start(shadowOf(main).getNextStartedActivity());
        assertEquals(video, player.videoUri);
        // For a local file the player hides its download button and shows the insta button.
        assertFalse(player.binding.downloadButton.isShown());
        assertTrue(player.binding.instaButton.isShown());
    }

    @Test
    public void selectAndDelete() throws Exception {
        grant();
        String kept = addVideo(100);
        String second = addVideo(200);
        String first = addVideo(300);
        DownloadListFragment fragment = openDownloads();

        // A long press starts selection mode with the first video selected and shows the count in
        // the window.
        cell(fragment, 0, R.id.row_downloaded_video_thumb).performLongClick();
        assertTrue(showsTitle("1 Selected"));
        assertTrue(cell(fragment, 2, R.id.row_download_video_check_box).isShown());
        // In selection mode every cell shows its check box; ticking the second one raises the
        // count to 2.
        cell(fragment, 1, R.id.row_download_video_check_box).performClick();
        assertTrue(showsTitle("2 Selected"));
        // Two taps on the third thumbnail leave the count at 2 and start no player, so taps do not
        // play while selecting.
        cell(fragment, 2, R.id.row_downloaded_video_thumb).performClick();
        cell(fragment, 2, R.id.row_downloaded_video_thumb).performClick();
        assertTrue(showsTitle("2 Selected"));
        assertNull(shadowOf(main).getNextStartedActivity());

        // The delete action is found by its text anywhere in the window, and confirming its dialog
        // deletes the selected files.
        shown(main.getWindow().getDecorView(), main.getString(R.string.delete)).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure to delete ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the deletion and the reload finish before checking.
        Start.settle();

        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        // The two newest, at positions 0 and 1, are gone from the list and from the provider; the
        // oldest stays, and selection mode has ended.
        assertEquals(Arrays.asList(kept), fragment.videoPaths);
        assertEquals(1, resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount());
        assertFalse(showsTitle("2 Selected"));
        assertFalse(cell(fragment, 0, R.id.row_download_video_check_box).isShown());
    }

    @Test
    public void leavingSelectionEndsModeAndClearsIt() throws Exception {
        grant();
        addVideo(100);
        addVideo(200);
        DownloadListFragment fragment = openDownloads();

        // Removing the last selected item ends the mode.
        cell(fragment, 0, R.id.row_downloaded_video_thumb).performLongClick();
        cell(fragment, 0, R.id.row_download_video_check_box).performClick();
        Start.settle();
        assertFalse(showsTitle("0 Selected"));
        assertFalse(cell(fragment, 1, R.id.row_download_video_check_box).isShown());

        // Back leaves the mode and clears the selection; a tap then plays again.
        cell(fragment, 1, R.id.row_downloaded_video_thumb).performLongClick();
        assertTrue(showsTitle("1 Selected"));
        // Back is sent as a down and up pair; it ends selection mode but, as the navigation check
        // shows, does not leave the downloads tab.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Start.settle();
        assertFalse(showsTitle("1 Selected"));
        assertTrue(fragment.adapter.selectedPaths.isEmpty());
        assertFalse(cell(fragment, 1, R.id.row_download_video_check_box).isShown());
        assertEquals(R.id.main_download, main.binding.bottomNavigation.getSelectedItemId());
        // With the selection cleared, a tap plays again.
        cell(fragment, 1, R.id.row_downloaded_video_thumb).performClick();
        assertNotNull(shadowOf(main).getNextStartedActivity());
    }
}
