/*
 * Robolectric tests of the splash screen's timed hand-off to MainActivity. The first test checks
 * that after three seconds the splash finishes and starts MainActivity, which opens on Home with
 * TrendFragment. It runs its own ApiServer and stops it in a finally block even when an assertion
 * fails. The second test checks that the wait stops when the splash is left and starts again when
 * it returns.
 */
package ixlaro.videostatus.fullscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import app.ui.callback.TrendFragment;
import ixlaro.videostatus.fullscreen.activity.ActivitySplash;
import ixlaro.videostatus.fullscreen.activity.MainActivity;

import org.junit.Test;
import server.ApiServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainActivityOnHomeTab() throws Exception {
        ApiServer server = ApiServer.start(new File("target/server"));
        try {
            start();
        } finally {
            server.stop();
        }
    }

    @Test
    public void leavingTheSplashWithinThreeSecondsOpensNothingUntilItIsBack() {
        ActivityController<ActivitySplash> splash = Robolectric.buildActivity(ActivitySplash.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Leaving after one second must cancel the pending launch: three more seconds while
        // stopped start nothing.
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // Coming back starts the wait again, and three seconds then bring the MainActivity launch.
        splash.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    private void start() {
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Drains the main looper so MainActivity's first fragment transaction has run before the
        // container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.main_home, main.binding.bottomNavigation.getSelectedItemId());
        assertTrue(main.getFragmentManager().findFragmentById(R.id.main_container) instanceof TrendFragment);
    }
}
