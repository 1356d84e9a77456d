/*
 * Checks image loading under Robolectric against the local ApiServer, which starts before and
 * stops after each test. The tests cover a home row's thumbnail fetched from the server, the same
 * thumbnail shown again from the memory cache, a download cell's frame taken from its video in the
 * MediaStore, and a row's placeholder and error drawables. Loads are followed through Glide's log
 * lines: loads counts matching messages, and await keeps sleeping and idling the main looper until
 * a condition holds, because images arrive from background threads.
 */
package ixlaro.videostatus.fullscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.ui.adapter.VideoAdapter;
import ixlaro.videostatus.fullscreen.activity.MainActivity;
import ixlaro.videostatus.fullscreen.model.VideoItem;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    /**
     * Full URL of one thumbnail, in the form Glide's log messages use: the host, the server's
     * THUMBS path and the file name.
     */
    private static final String THUMB = "https://media.example" + ApiServer.THUMBS + "love_01.png";
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(new File("target/server"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homeRowShowsThumbnailFromServer() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        // Waits for exactly one load of that URL from the network.
        await(() -> loads(THUMB + " from REMOTE") == 1);
        ImageView thumb = main.findViewById(R.id.row_video_list_item_thumb_image);
        Bitmap bitmap = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
        // The server's thumbnail: a 160x90 gradient starting at (40, 60, 80), fitted to the row.
        assertEquals(16f / 9, (float) bitmap.getWidth() / bitmap.getHeight(), 0.05f);
        assertEquals(Color.rgb(40, 60, 80), bitmap.getPixel(0, 0));
    }

    @Test
    public void thumbnailShownAgainComesFromCacheWithoutRequest() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        await(() -> loads(THUMB + " from REMOTE") == 1);
        // Starting MainActivity again shows the same row in a new activity; that thumbnail must
        // come from the memory cache while the remote count stays at 1.
        Start.start(main.getIntent());
        await(() -> loads(THUMB + " from MEMORY_CACHE") > 0);
        assertEquals(1, loads(THUMB + " from REMOTE"));
    }

    @Test
    public void downloadCellShowsFrameOfItsVideo() throws Exception {
        // The downloads tab needs the MediaStore provider and the read permission before it can
        // list the video.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "clip.mp4");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, app.util.AppUtils.getRelativePath());
        Uri video = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.RGB_565);
        frame.eraseColor(Color.RED);
        // Registers a red 8x8 frame at time 1 for the video, so MediaMetadataRetriever returns it
        // as the video's frame.
        ShadowMediaMetadataRetriever.addFrame(RuntimeEnvironment.getApplication(), video, 1, frame);

        MainActivity main = (MainActivity) Start.launch();
        // The third bottom-navigation item opens the downloads tab.
        main.binding.bottomNavigation.getChildAt(2).performClick();
        await(() -> loads(video + " from LOCAL") == 1);
        ImageView cell = main.findViewById(R.id.row_downloaded_video_thumb);
        Bitmap shown = ((BitmapDrawable) cell.getDrawable()).getBitmap();
        // The frame was RGB_565, yet the shown bitmap is ARGB_8888 and keeps the red.
        assertEquals(Bitmap.Config.ARGB_8888, shown.getConfig());
        assertEquals(Color.RED, shown.getPixel(0, 0));
    }

    @Test
    public void rowShowsPlaceholderWhileLoadingAndErrorShapeWhenFetchFails() throws Exception {
        // Built directly, without Start.launch and its splash; it serves as the adapter's context.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the thumb and view count are set; the other fields stay at their defaults.
        VideoItem item = new Gson().fromJson("{\"thumb_url\":\"missing.png\",\"view_count\":\"1\"}", VideoItem.class);
        ArrayList<VideoItem> videos = new ArrayList<>();
        videos.add(item);
        VideoAdapter adapter = new VideoAdapter(main, videos);
        // A plain FrameLayout serves as the parent, with view type 0.
        VideoAdapter.VideoViewHolder holder = (VideoAdapter.VideoViewHolder) adapter.onCreateViewHolder(new FrameLayout(main), 0);
        adapter.onBindViewHolder(holder, 0);
        // Right after binding, before the fetch ends, the row shows the placeholder shape.
        Drawable placeholder = holder.binding.iconImage.getDrawable();
        assertEquals(R.drawable.shape_placeholder, shadowOf(placeholder).getCreatedFromResId());

        String url = "https://media.example" + ApiServer.THUMBS + "missing.png";
        // missing.png is not on the server, so the wait is for Glide's failure log for that URL.
        await(() -> ShadowLog.getLogsForTag("Glide").stream().anyMatch(l -> l.msg.equals("Load failed for " + url)));
        Drawable error = holder.binding.iconImage.getDrawable();
        // After the failure a different drawable is shown, built from the same placeholder shape
        // resource.
        assertNotSame(placeholder, error);
        assertEquals(R.drawable.shape_placeholder, shadowOf(error).getCreatedFromResId());
    }

    private static long loads(String what) {
        // Counts log lines under the Glide tag that equal Loaded followed by what, such as a URL
        // and from REMOTE.
        return ShadowLog.getLogsForTag("Glide").stream().filter(l -> l.msg.equals("Loaded " + what)).count();
    }

    /** Lets loads run and their results reach the main thread until the condition holds (at most 10 s). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 s, stopping as soon as the condition holds; on
        // timeout the final assert fails the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
