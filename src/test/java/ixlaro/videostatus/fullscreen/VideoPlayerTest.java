/*
 * Robolectric tests of the video player screen: playback and release, the view count sent to the
 * server, playing a stored copy, downloading into the media store with progress, cancel and
 * failure, and sending the video to a chooser, WhatsApp or Instagram. setUp starts an ApiServer,
 * installs Store as the media content provider and gives both the remote URL and the copy's URI a
 * media length, so the shadowed MediaPlayer can prepare either. Store keeps the last inserted
 * values in the static inserted field, and while failWrites is set it refuses to open files, so
 * tests can check the pending flag and simulate a full disk. tapFirstVideo reaches the player from
 * the Home list, while open builds it straight from an intent.
 */
package ixlaro.videostatus.fullscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.callback.TrendFragment;
import app.util.AppUtils;
import com.google.android.exoplayer2.Player;
import ixlaro.videostatus.fullscreen.activity.VideoPlayerActivity;
import launcher.Start;
import mediastore.MediaStoreProvider;
import server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    static final String URL = "https://media.example/video_status_main/assets/videos/love_01.mp4";
    static final String NAME = "Rainy Love 1.mp4";
    /**
     * The URI the tests expect for the first media-store entry; it is both the stored copy and the
     * stream that share sends.
     */
    static final Uri COPY = Uri.parse("content://media/external/video/media/1");
    /**
     * The last values passed to Store.insert, copied so the test sees them as they were when
     * insert was called.
     */
    static ContentValues inserted;
    /**
     * Reset in setUp; while true, Store.openFile throws, which simulates a full device.
     */
    static boolean failWrites;
    final Application app = RuntimeEnvironment.getApplication();
    ApiServer server;
    /**
     * The shadow of the most recently created MediaPlayer, set by the create listener.
     */
    ShadowMediaPlayer media;

    /** The media store, noting what the app inserts. */
    public static class Store extends MediaStoreProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted = new ContentValues(values);
            return super.insert(uri, values);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            if (failWrites) {
                throw new FileNotFoundException("No space left on device");
            }
            return super.openFile(uri, mode);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(new File("target/server"));
        failWrites = false;
        // Registered under the media authority, so the app's MediaStore inserts and queries reach
        // Store.
        Robolectric.setupContentProvider(Store.class, "media");
        for (String uri : new String[]{URL, COPY.toString()}) {
            // Each source lasts 1000 ms and takes 500 ms to prepare. That is why the progress bar
            // shows at 0 ms and is gone at 500, and why playback ends after another 1000.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(1000, 500));
        }
        // Each new player replaces media, so tests always inspect the latest one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> media = shadow);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the app's start: taps the first Home row's video card and returns the player it opens. */
    private ActivityController<VideoPlayerActivity> tapFirstVideo() throws Exception {
        Activity main = Start.launch();
        TrendFragment home = (TrendFragment) main.getFragmentManager().findFragmentById(R.id.main_container);
        // findViewById returns the first matching card, which is row 0's video.
        home.binding.recyclerView.findViewById(R.id.row_video_list_item_video_container).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
    }

    private VideoPlayerActivity open(String url) throws Exception {
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class,
                VideoPlayerActivity.createIntent(app, 1, url, NAME, true)).setup().get();
        Start.settle();
        return player;
    }

    private void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void assertToast(int text) {
        assertEquals(app.getString(text), ShadowToast.getTextOfLatestToast());
    }

    /** Published entries of the app's folder with the video's name. */
    private int copies() {
        try (Cursor c = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                "relative_path = ? AND _display_name = ?", new String[]{AppUtils.getRelativePath() + "/", NAME}, null)) {
            return c.getCount();
        }
    }

    private void storeCopy() {
        ContentValues values = new ContentValues();
        // An entry under the app's folder with the video's name, which the player then treats as
        // an existing copy.
        values.put(MediaStore.Video.Media.RELATIVE_PATH, AppUtils.getRelativePath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, NAME);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void tappedVideoPlaysPausesResumesAndIsReleased() throws Exception {
        ActivityController<VideoPlayerActivity> controller = tapFirstVideo();
        VideoPlayerActivity player = controller.get();
        assertEquals(1, player.videoId);
        assertEquals(URL, player.videoUri);
        assertEquals(NAME, player.videoName);
        assertTrue(player.isOnline);
        // idle(0) runs only the tasks already due; preparation is still pending, so the progress
        // bar shows.
        idle(0);
        assertEquals(View.VISIBLE, player.binding.progressBar.getVisibility());
        idle(500);
        assertEquals(View.GONE, player.binding.progressBar.getVisibility());
        assertEquals(State.STARTED, media.getState());
        controller.pause();
        assertEquals(State.PAUSED, media.getState());
        controller.stop().restart().resume();
        assertEquals(State.STARTED, media.getState());
        // A further 1000 ms of playback reaches the end of the media.
        idle(1000);
        assertEquals(Player.STATE_ENDED, player.player.getPlaybackState());
        // The shadow is kept before destroy so the END check is on the player this screen used.
        ShadowMediaPlayer played = media;
        controller.pause().stop().destroy();
        // Destroy releases the player and clears the field.
        assertNull(player.player);
        assertEquals(State.END, played.getState());
    }

    @Test
    public void openingAVideoCountsAView() throws Exception {
        tapFirstVideo();
        Start.settle();
        // One opening gives exactly one view on the server for video 1.
        assertEquals(1, server.views(1));
    }

    @Test
    public void downloadedVideoPlaysTheLocalCopy() throws Exception {
        storeCopy();
        grant();
        VideoPlayerActivity player = tapFirstVideo().get();
        // With a stored copy and the permission granted, the copy's content URI plays instead of
        // the remote URL, and the Instagram button shows in place of download.
        assertEquals(DataSource.toDataSource(COPY.toString()), media.getDataSource());
        assertEquals(View.GONE, player.binding.downloadButton.getVisibility());
        assertEquals(View.VISIBLE, player.binding.instaButton.getVisibility());
    }

    @Test
    public void downloadShowsProgressAndPublishesTheVideo() throws Exception {
        grant();
        VideoPlayerActivity player = tapFirstVideo().get();
        player.binding.downloadButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog appears on the click itself; settling lets the download reach 100% and close
        // it.
        Start.settle();
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.progress_dialog_progress_bar)).getProgress());
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.progress_dialog_progress_percentage)).getText().toString());
        assertTrue(((ViewGroup) dialog.findViewById(R.id.dialog_native_ad_container)).getChildCount() > 0);
        assertFalse(dialog.isShowing());
        // The entry was first inserted as pending, and after success exactly one entry with the
        // name exists.
        assertTrue(inserted.getAsBoolean(MediaStore.Video.Media.IS_PENDING));
        assertEquals(1, copies());
        assertToast(R.string.string_video_download_successfully);
        assertEquals(View.GONE, player.binding.downloadButton.getVisibility());
        assertEquals(View.VISIBLE, player.binding.instaButton.getVisibility());
    }

    @Test
    public void downloadNeedsPermissionAndConnection() throws Exception {
        // Without the permission, the stored copy does not hide the download button, unlike in
        // downloadedVideoPlaysTheLocalCopy.
        storeCopy();
        VideoPlayerActivity player = open(URL);
        assertEquals(View.VISIBLE, player.binding.downloadButton.getVisibility());
        player.binding.downloadButton.performClick();
        // A click without the permission requests it with request code 100 instead of downloading.
        assertEquals(100, shadowOf(player).getLastRequestedPermission().requestCode);
        grant();
        // With no active network, the click only shows a toast and opens no progress dialog.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        player.binding.downloadButton.performClick();
        assertToast(R.string.string_no_internet_message);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancelledDownloadRemovesThePartialEntry() throws Exception {
        List<Runnable> work = new ArrayList<>();
        // AsyncTask work is queued instead of run, so the cancel click comes before the download
        // does anything.
        ShadowPausedAsyncTask.overrideExecutor(work::add);
        grant();
        VideoPlayerActivity player = open(URL);
        player.binding.downloadButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.progress_dialog_cancel_button).performClick();
        // The queued download runs after the cancel, then settling delivers its result.
        work.forEach(Runnable::run);
        Start.settle();
        assertTrue(inserted.getAsBoolean(MediaStore.Video.Media.IS_PENDING));
        // The pending entry was inserted and then removed, so its URI finds no row.
        try (Cursor c = app.getContentResolver().query(COPY, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
        assertToast(R.string.string_video_download_error);
        assertEquals(View.VISIBLE, player.binding.downloadButton.getVisibility());
    }

    @Test
    public void failedDownloadToastsTheError() throws Exception {
        grant();
        // A URL the server doesn't serve fails the download before anything is stored.
        VideoPlayerActivity player = open(URL.replace("love_01", "missing"));
        player.binding.downloadButton.performClick();
        Start.settle();
        assertToast(R.string.string_video_download_error);
        assertEquals(View.VISIBLE, player.binding.downloadButton.getVisibility());

        // The copy into the pending entry fails: the entry goes, and the error shows.
        failWrites = true;
        player = open(URL);
        player.binding.downloadButton.performClick();
        Start.settle();
        assertToast(R.string.string_video_download_error);
        assertEquals(View.VISIBLE, player.binding.downloadButton.getVisibility());
        try (Cursor c = app.getContentResolver().query(COPY, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void shareDownloadsAnOnlineVideoThenOffersIt() throws Exception {
        grant();
        VideoPlayerActivity player = tapFirstVideo().get();
        player.binding.shareButton.performClick();
        Start.settle();
        // Share first downloads the online video, then starts a chooser whose inner send intent
        // streams the stored copy.
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("video/*", send.getType());
        assertEquals(COPY, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        assertEquals(1, copies());
    }

    @Test
    public void whatsAppAndInstagramGetTheVideoOrToastNotInstalled() throws Exception {
        // startActivity now fails for intents that no installed activity handles, so the
        // not-installed toasts show.
        shadowOf(app).checkActivities(true);
        storeCopy();
        grant();
        VideoPlayerActivity player = open(URL);
        player.binding.instaButton.performClick();
        assertToast(R.string.string_instagram_not_installed);
        player.binding.whatsappButton.performClick();
        assertToast(R.string.string_whatsapp_not_installed);
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Share");
        // Adds an activity in the WhatsApp package that accepts video sends; the next click then
        // starts an intent for that package with the copy as its stream.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("video/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, filter);
        player.binding.whatsappButton.performClick();
        Intent send = shadowOf(player).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(COPY, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }
}
