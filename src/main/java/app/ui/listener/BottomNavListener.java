/*
 * Maps a bottom-navigation selection to a fragment and swaps that fragment into MainActivity's
 * main container. The home item gives a TrendFragment, the category item a CategoryListFragment,
 * and any other item a DownloadListFragment.
 */
package app.ui.listener;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.callback.CategoryListFragment;
import app.ui.callback.DownloadListFragment;
import app.ui.callback.TrendFragment;
import ixlaro.videostatus.fullscreen.R;
import ixlaro.videostatus.fullscreen.activity.MainActivity;

/**
 * Shows the chosen tab's fragment in the main container of the MainActivity it was made for.
 */
public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment;
        // A new fragment is built on every selection, even when the tab already shown is selected
        // again, so its state starts fresh.
        if (item.getItemId() == R.id.main_home) {
            fragment = new TrendFragment();
        } else if (item.getItemId() == R.id.main_category) {
            fragment = new CategoryListFragment();
        } else {
            fragment = new DownloadListFragment();
        }
        // Replaces the fragment shown in the container.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_container, fragment);
        // commit is asynchronous, so the swap happens on a later pass of the main thread.
        transaction.commit();
        // Returning true tells the BottomNavigationView to show the item as selected.
        return true;
    }
}
