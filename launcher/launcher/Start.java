// The app's start: launches it in Robolectric as Android does (the manifest's Application, then
// its launcher activity), waits out the splash, prints the screen's visible texts and writes a
// PNG of it to target/screen.png. The stand-in API server and media store are started first.
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import mediastore.MediaStoreProvider;
import server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs under Robolectric with native graphics, so drawing the views fills real pixels; the
 * qualifiers give a 360x640 dp screen at xhdpi, which makes the display metrics writeScreen uses
 * 720x1280 pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // The server starts before the app so its first calls find it, and the finally block stops
        // it even when launching or drawing throws.
        ApiServer server = ApiServer.start(new File("target/server"));
        try {
            // Registers the in-memory MediaStore under the media authority, so the app's
            // MediaStore queries reach MediaStoreProvider.
            Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
            Activity main = launch();
            File png = new File("target/screen.png");
            writeScreen(main, png);
            System.out.println("Screen: " + main.getClass().getName());
            printTexts(main.getWindow().getDecorView());
            System.out.println("Picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** Starts the launcher activity, waits out the splash and returns the activity it started. */
    public static Activity launch() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // The package manager answers with the intent of the activity the manifest marks as the
        // launcher.
        Intent launchIntent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Activity splash = start(launchIntent);
        // Advancing the main looper's clock by 3 s runs the splash's delayed steps; if the splash
        // has started nothing by then, getNextStartedActivity gives null and start throws a
        // NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return start(shadowOf(splash).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        // The activity class comes from the intent's explicit component, so an intent without one
        // fails here; the cast is unchecked because Class.forName returns Class<?>.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible; settle
        // then lets its first loads land.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets background loads finish and their results reach the main thread. */
    public static void settle() throws InterruptedException {
        // Twenty rounds of a 50 ms sleep and a main-looper idle give background work about one
        // second of real time; results posted after that are not waited for.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void writeScreen(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measures the decor view at exactly the display's pixel size and lays it out at the
        // origin, since drawing needs a size and the bitmap takes that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the target folder first; the quality argument of 100 has no effect because PNG
        // is lossless.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static void printTexts(View view) {
        // A view that is not shown, or has a hidden ancestor, is skipped with its whole subtree,
        // so only visible texts print, in depth-first child order, each indented by two spaces.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
