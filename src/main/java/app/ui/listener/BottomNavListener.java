package app.ui.listener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ixlaro.videostatus.fullscreen.activity.MainActivity;

/**
 * Holds the MainActivity it was made for; this class defines no callback method of its own.
 */
public final class BottomNavListener implements BottomNavigationView.b {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }
}
