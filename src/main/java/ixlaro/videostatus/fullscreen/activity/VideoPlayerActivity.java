/*
 * Plays one video full screen and lets the user download it or share it with other apps. onCreate
 * reads the launch extras and decides whether an online video already has a local copy: on Android
 * 10 and later it asks MediaStore, and below that it checks the download folder. That choice sets
 * videoUri, isOnline and isLocal, which pick the visible buttons and the ExoPlayer source. Button
 * clicks go through onClick, which either starts DownloadTask or, for a local copy, goes straight
 * to the DownloadTask result handler and then shareVideo. clickedViewId carries the pressed button
 * from onClick to the result handler so it can choose what to do.
 */
package ixlaro.videostatus.fullscreen.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractProgressDialogBinding;
import app.databinding.VideoPlayerBaseBinding;
import app.ui.listener.LoadVideoRunnable;
import app.ui.listener.ShowControlsListener;
import app.ui.listener.VideoNativeAdListener;
import app.util.AppUtils;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ixlaro.videostatus.fullscreen.R;

public class VideoPlayerActivity extends AppCompatActivity implements Player.EventListener, View.OnClickListener {
    public String videoUri = "";
    public String videoName = "";
    public long videoId;
    /**
     * isOnline and isLocal are always set as opposites by the code here, so exactly one is true
     * once onCreate has finished.
     */
    public boolean isOnline;
    public boolean isLocal;
    /**
     * Zero, used as the missing-id default, as the array index of the first AsyncTask parameter
     * and as the write offset into the read buffer.
     */
    public static final int defaultValue = 0;
    public VideoPlayerBaseBinding binding;
    public Context appContext;
    public SimpleExoPlayer player;
    /**
     * Set by onClick before any download or share starts, then read later by
     * DownloadTask.onPostExecute and shareVideo to pick the action.
     */
    public int clickedViewId;

    /**
     * Builds the launch intent, using the same four extra keys that onCreate reads back.
     */
    public static Intent createIntent(Context context, long videoId, String videoUri, String videoName, boolean isOnline) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("video_id", videoId);
        intent.putExtra("video_uri", videoUri);
        intent.putExtra("video_name", videoName);
        intent.putExtra("is_online", isOnline);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title and fullscreen flags must be set before the content view is created; requesting a
        // window feature after setContentView throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(VideoPlayerActivity.this, R.layout.activity_video_player);
        appContext = getApplicationContext();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Intent intent = getIntent();
        // A missing id reads as 0, which fails the videoId > defaultValue test below, so no
        // background load is started.
        videoId = intent.getLongExtra("video_id", defaultValue);
        isOnline = intent.getBooleanExtra("is_online", false);
        // A null or empty extra becomes "", so later string checks never see null.
        videoUri = !TextUtils.isEmpty(getIntent().getStringExtra("video_uri")) ? getIntent().getStringExtra("video_uri") : "";
        videoName = !TextUtils.isEmpty(getIntent().getStringExtra("video_name")) ? getIntent().getStringExtra("video_name") : "";
        if (isOnline) {
            // An online video may already have been downloaded; if so, play the local copy
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // RELATIVE_PATH values are stored with a trailing separator, so one is
                    // appended before matching; the match also needs the same display name.
                    Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.VideoColumns._ID}, MediaStore.Video.VideoColumns.RELATIVE_PATH + " = ? AND " + MediaStore.Video.VideoColumns.DISPLAY_NAME + " = ?", new String[]{AppUtils.getRelativePath() + File.separator, videoName}, null);
                    // Only the first matching row is used; when no row matches, the flags keep
                    // their launch values and the remote URI is played.
                    if (cursor != null && cursor.moveToNext()) {
                        isLocal = true;
                        isOnline = false;
                        Uri mUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID)));
                        videoUri = mUri.toString();
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                } else {
                    // A name that is not a plain file name is replaced by a fresh
                    // millisecond-stamped .mp4 name, which will not match any existing file, so
                    // the video stays online.
                    String downloadUri = AppUtils.getDownloadPath() + File.separator + (isFileName(videoName) ? videoName : System.currentTimeMillis() + ".mp4");
                    File file = new File(downloadUri);
                    isLocal = file.exists();
                    isOnline = !isLocal;
                    Uri videoShareUri = !isLocal ? Uri.parse(videoUri) : FileProvider.getUriForFile(appContext, "ixlaro.videostatus.fullscreen.provider", file);
                    videoUri = videoShareUri.toString();
                }
            }
        } else {
            isLocal = true;
        }
        // Download is offered only for a remote video, and the Instagram button only for one
        // already on the device.
        if (isLocal) {
            binding.downloadButton.setVisibility(View.GONE);
            binding.instaButton.setVisibility(View.VISIBLE);
        } else {
            binding.downloadButton.setVisibility(View.VISIBLE);
            binding.instaButton.setVisibility(View.GONE);
        }
        binding.downloadButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.whatsappButton.setOnClickListener(this);
        binding.instaButton.setOnClickListener(this);
        // LoadVideoRunnable gets this activity and runs on its own thread, and only when there is
        // a positive id and a network connection.
        if (videoId > defaultValue && AppUtils.isNetworkAvailable(appContext)) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new LoadVideoRunnable(VideoPlayerActivity.this));
            // Shut down once its one task is done, so the thread does not linger.
            executor.shutdown();
        }
        if (player == null) {
            DefaultAllocator allocator = new DefaultAllocator(true, 16);
            // ExoPlayer buffers between 3 s and 5 s of media, starts playing after 1.5 s, or after
            // 5 s following a rebuffer, and puts buffered time ahead of byte limits.
            DefaultLoadControl loadControl = new DefaultLoadControl(allocator, 3000, 5000, 1500, 5000, -1, true);
            DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(defaultBandwidthMeter);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(VideoPlayerActivity.this);
            player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector, loadControl);
            binding.playerView.setPlayer(player);
        }
        if (videoUri != null) {
            Uri downloadUri = Uri.parse(videoUri);
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            String appName = getString(R.string.app_name);
            String userAgent = Util.getUserAgent(VideoPlayerActivity.this, appName);
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(VideoPlayerActivity.this, userAgent, bandwidthMeter);
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // The same extractor source handles remote http URLs, FileProvider URIs and MediaStore
            // URIs; no event handler or listener is attached to it.
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(downloadUri, dataSourceFactory, extractorsFactory, null, null);
            // Playback starts as soon as enough is buffered, and this activity receives player
            // state changes to drive the buffering indicator.
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);
            player.addListener(VideoPlayerActivity.this);
        }
    }

    /**
     * Downloads the video, then shows the result or shares it. As an inner class it reads and
     * writes the activity's fields, including from the worker thread in doInBackground. It takes
     * one parameter, the remote URL string, and its result is the saved file's Uri, or null on
     * failure or cancel.
     */
    public class DownloadTask extends AsyncTask {

        public AbstractProgressDialogBinding progressBinding;
        /**
         * Checked once per 1024-byte chunk; when it is true the copy stops writing and the partial
         * output is deleted.
         */
        public boolean cancelled = false;
        public AlertDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBinding = DataBindingUtil.inflate(LayoutInflater.from(VideoPlayerActivity.this), R.layout.layout_progress_dialog, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(VideoPlayerActivity.this);
            builder.setTitle("Downloading...");
            builder.setView(progressBinding.getRoot());
            progressDialog = builder.create();
            // The dialog cannot be dismissed with back or an outside touch, so the cancel button
            // is its only control.
            progressDialog.setCancelable(false);
            progressDialog.show();
            NativeAdLayout nativeAdLayout = progressBinding.dialogNativeAdContainer;
            // A native ad is loaded into the dialog's ad container while the download runs.
            NativeAd nativeAd = new NativeAd(appContext, appContext.getString(R.string.fb_native_banner));
            VideoNativeAdListener nativeAdListener = new VideoNativeAdListener(VideoPlayerActivity.this, nativeAd, nativeAdLayout);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
            // The cancel button's handler is given this task instance.
            progressBinding.cancelButton.setOnClickListener(new ShowControlsListener(DownloadTask.this));
        }

        @Override
        public Object doInBackground(Object[] tasks) {
            Uri videoUri = null;
            try {
                // Nothing to copy for a local video: it reports 100% and returns without a URI.
                if (isLocal) {
                    publishProgress(String.valueOf(100));
                } else {
                    URL url = new URL((String) tasks[defaultValue]);
                    URLConnection urlConnection = url.openConnection();
                    // Asks for an unencoded body so the reported content length matches the bytes
                    // counted while reading.
                    urlConnection.setRequestProperty("Accept-Encoding", "identity");
                    urlConnection.connect();
                    // Long content lengths are only available from API 24; older versions fall
                    // back to the int value, and both give -1 when the length is unknown.
                    long mediaLength = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? urlConnection.getContentLengthLong() : urlConnection.getContentLength();
                    if (mediaLength == -1) {
                        // With an unknown length the divisor becomes Integer.MAX_VALUE, so
                        // progress stays near 0; for example, 10 MB read gives 1,048,576,000 /
                        // 2,147,483,647 = 0%.
                        mediaLength = Integer.MAX_VALUE;
                    }
                    // url.openStream opens a second connection for the body; the first connection
                    // is used only to read the length.
                    InputStream inputStream = new BufferedInputStream(url.openStream());
                    byte[] data = new byte[1024];
                    long totalLength = 0;
                    int read;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Write into a pending MediaStore entry, published once the download completes
                        ContentValues contentValues = new ContentValues();
                        // Other apps cannot see a pending MediaStore item until IS_PENDING is
                        // cleared.
                        contentValues.put(MediaStore.Video.Media.IS_PENDING, true);
                        contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, AppUtils.getRelativePath());
                        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, videoName);
                        videoUri = getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                        if (videoUri != null) {
                            OutputStream outputStream = getContentResolver().openOutputStream(videoUri);
                            // On Android 10 and later a cancel stops reading at once.
                            while ((read = inputStream.read(data)) != -1) {
                                if (cancelled) {
                                    break;
                                }
                                totalLength += read;
                                // Percent is computed in long arithmetic before the int cast; for
                                // example, 2,500,000 of 5,000,000 bytes gives 250,000,000 /
                                // 5,000,000 = 50.
                                publishProgress(String.valueOf((int) ((totalLength * 100) / mediaLength)));
                                outputStream.write(data, defaultValue, read);
                            }
                            outputStream.flush();
                            outputStream.close();
                            inputStream.close();
                            if (cancelled) {
                                // Removes the half-written entry, and the null result then shows
                                // the error toast.
                                getContentResolver().delete(videoUri, MediaStore.Video.VideoColumns.DISPLAY_NAME + " = ?", new String[]{videoName});
                                videoUri = null;
                            } else {
                                // The same values are written back with IS_PENDING false, which
                                // publishes the finished item.
                                contentValues.put(MediaStore.Video.Media.IS_PENDING, false);
                                getContentResolver().update(videoUri, contentValues, null, null);
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_STARTED);
                                intent.setData(videoUri);
                                sendBroadcast(intent);
                            }
                        }
                    } else {
                        // Only a non-empty name that is not a plain file name is rejected; the
                        // IOException reaches the catch below, and the result is null.
                        if (!TextUtils.isEmpty(videoName) && !isFileName(videoName)) {
                            inputStream.close();
                            throw new IOException("Invalid file name");
                        }
                        String downloadUri = AppUtils.getDownloadPath() + videoName;
                        OutputStream outputStream = new FileOutputStream(downloadUri);
                        // After a cancel the stream is still read to its end, but nothing more is written
                        while ((read = inputStream.read(data)) != -1) {
                            if (!cancelled) {
                                totalLength += read;
                                publishProgress(String.valueOf((int) ((totalLength * 100) / mediaLength)));
                                outputStream.write(data, defaultValue, read);
                            }
                        }
                        outputStream.flush();
                        outputStream.close();
                        inputStream.close();
                        if (cancelled) {
                            File file = new File(downloadUri);
                            file.delete();
                            videoUri = null;
                        } else {
                            // Registers the new file with the media scanner so gallery apps can
                            // see it.
                            MediaScannerConnection.scanFile(appContext, new String[]{downloadUri}, null, null);
                            // The result is a FileProvider content URI, the same form onCreate
                            // uses for an existing download.
                            videoUri = FileProvider.getUriForFile(appContext, "ixlaro.videostatus.fullscreen.provider", new File(downloadUri));
                        }
                    }
                }
                return videoUri;
            } catch (Exception e) {
                e.printStackTrace();
                // A copy that fails leaves its pending entry unfinished: it is deleted, as after a
                // cancel, and the null result shows the error toast.
                if (videoUri != null) {
                    getContentResolver().delete(videoUri, MediaStore.Video.VideoColumns.DISPLAY_NAME + " = ?", new String[]{videoName});
                    videoUri = null;
                }
            }
            return videoUri;
        }

        @Override
        public void onProgressUpdate(Object[] publishing) {
            // Progress arrives as decimal strings, normally "0" to "100", and is parsed back for
            // the bar.
            progressBinding.progressBar.setProgress(Integer.parseInt((String) publishing[defaultValue]));
            progressBinding.progressPercentageText.setText(publishing[defaultValue] + "%");
        }

        /**
         * Runs on the UI thread, either through the framework's Object overload or called directly
         * by onClick for a local copy, which skips onPreExecute.
         */
        public void onPostExecute(Uri result) {
            // The null check is needed because the direct call from onClick never creates the
            // dialog.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (result == null) {
                Toast.makeText(appContext, R.string.string_video_download_error, Toast.LENGTH_LONG).show();
            } else {
                // After a download the activity switches to the local copy: the flags flip and the
                // download button is swapped for the Instagram one, so the next click shares
                // without downloading.
                if (clickedViewId == R.id.video_player_video_download) {
                    Toast.makeText(appContext, R.string.string_video_download_successfully, Toast.LENGTH_LONG).show();
                    videoUri = result.toString();
                    isLocal = true;
                    isOnline = false;
                    binding.downloadButton.setVisibility(View.GONE);
                    binding.instaButton.setVisibility(View.VISIBLE);
                } else if (clickedViewId == R.id.video_player_video_share || clickedViewId == R.id.video_player_video_whatsapp || clickedViewId == R.id.video_player_video_insta) {
                    videoUri = result.toString();
                    shareVideo();
                }
            }
        }

        /**
         * AsyncTask is used as a raw type, so the framework calls this Object overload, which
         * casts and delegates to the Uri version.
         */
        @Override
        public void onPostExecute(Object result) {
            onPostExecute((Uri) result);
        }
    }

    /**
     * Accepts only a bare name with no directory part, for example "clip.mp4" but not
     * "dir/clip.mp4", ".", ".." or "".
     */
    private static boolean isFileName(String name) {
        return !TextUtils.isEmpty(name) && !".".equals(name) && !"..".equals(name) && name.equals(new File(name).getName());
    }

    /**
     * Sends videoUri as a stream with read permission granted to the receiver; two buttons pin the
     * intent to a fixed app package, and any other button opens a chooser.
     */
    public final void shareVideo() {
        if (videoUri != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/*");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(videoUri));
            if (clickedViewId == R.id.video_player_video_whatsapp) {
                try {
                    share.setPackage("com.whatsapp");
                    startActivity(share);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(appContext, R.string.string_whatsapp_not_installed, Toast.LENGTH_LONG).show();
                }
            } else if (clickedViewId == R.id.video_player_video_insta) {
                try {
                    share.setPackage("com.instagram.android");
                    startActivity(share);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(appContext, R.string.string_instagram_not_installed, Toast.LENGTH_LONG).show();
                }
            } else {
                startActivity(Intent.createChooser(share, "Share Video"));
            }
        } else {
            Toast.makeText(appContext, R.string.string_video_share_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Order of checks: a source must exist, then, for an online video, a network connection,
        // then storage permission, then a fresh local-copy lookup, since the video may have been
        // downloaded since onCreate.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (!TextUtils.isEmpty(videoUri)) {
            // Stored before any branch so the later result handler knows which button started the
            // work.
            clickedViewId = v.getId();
            if (isOnline) {
                if (AppUtils.isNetworkAvailable(appContext)) {
                    if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        if (sdkVersion >= Build.VERSION_CODES.Q) {
                            Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.VideoColumns._ID}, MediaStore.Video.VideoColumns.RELATIVE_PATH + " = ? AND " + MediaStore.Video.VideoColumns.DISPLAY_NAME + " = ?", new String[]{AppUtils.getRelativePath() + File.separator, videoName}, null);
                            if (cursor != null) {
                                if (cursor.moveToNext()) {
                                    isLocal = true;
                                    isOnline = false;
                                    Uri mUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID)));
                                    videoUri = mUri.toString();
                                }
                                cursor.close();
                            }
                        } else {
                            String downloadUri = AppUtils.getDownloadPath() + File.separator + (isFileName(videoName) ? videoName : System.currentTimeMillis() + ".mp4");
                            File file = new File(downloadUri);
                            isLocal = file.exists();
                            isOnline = !isLocal;
                            Uri videoShareUri = !isLocal ? Uri.parse(videoUri) : FileProvider.getUriForFile(appContext, "ixlaro.videostatus.fullscreen.provider", file);
                            videoUri = videoShareUri.toString();
                        }
                        if (isLocal) {
                            // Already on the device: skip the download and act on the local copy
                            DownloadTask task = new DownloadTask();
                            Uri uri = Uri.parse(videoUri);
                            // Called on the UI thread with the local URI in place of a download
                            // result, so the dialog field is still null.
                            task.onPostExecute(uri);

                        } else {
                            DownloadTask task = new DownloadTask();
                            // The remote URL becomes tasks[0] in doInBackground.
                            task.execute(videoUri);
                        }
                    } else {
                        if (sdkVersion >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                // Above Android 10, once a rationale is due, only an explanatory
                                // toast is shown; other cases request the permission with request
                                // code 100.
                                if (sdkVersion > Build.VERSION_CODES.Q) {
                                    Toast.makeText(appContext, R.string.string_permission_desc, Toast.LENGTH_LONG).show();
                                } else {
                                    ActivityCompat.requestPermissions(VideoPlayerActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                                }
                            } else {
                                ActivityCompat.requestPermissions(VideoPlayerActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                            }
                        } else {
                            ActivityCompat.requestPermissions(VideoPlayerActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                        }
                    }
                } else {
                    // An online video with no connection cannot be downloaded or shared.
                    Toast.makeText(appContext, R.string.string_no_internet_message, Toast.LENGTH_LONG).show();
                }
            } else if (isLocal) {
                // A local video is shared directly, with no download step.
                shareVideo();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Called only when the activity handles configuration changes itself rather than being
        // recreated.
        super.onConfigurationChanged(newConfig);
        // RESIZE_MODE_FIT fits the video into the view
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Releasing frees the player's decoders and buffers, and nulling it makes the
            // lifecycle guards skip it afterwards.
            player.release();
            player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Pauses without releasing, so the position and buffer survive until the activity
            // comes back.
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (player != null) {
            // onRestart follows onStop, so playback resumes when the activity comes back after
            // being stopped; a pause that never reaches onStop leaves playback paused.
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }


    /**
     * The other Player.EventListener callbacks are empty; only playback state changes update the
     * UI.
     */
    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // playback states: 1 idle, 2 buffering, 3 ready, 4 ended
        switch (playbackState) {
            // The activity's spinner is shown while the player waits for data.
            case Player.STATE_BUFFERING:
                binding.progressBar.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_ENDED:
                binding.progressBar.setVisibility(View.GONE);
                break;
            // Idle leaves the spinner as it was.
            case Player.STATE_IDLE:
                break;
            // Ready and ended both hide the spinner.
            case Player.STATE_READY:
                binding.progressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Playback errors do not change the UI here.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

}
