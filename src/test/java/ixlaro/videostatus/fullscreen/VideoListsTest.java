/*
 * Robolectric tests of the trending list, the categories tab and the category screen, run against
 * one ApiServer shared by the whole class. They cover rows, paging, the delayed search, the
 * offline and error views, and screens whose views are rebuilt. Every test starts from
 * Start.launch and acts as a user would, through helpers that tap views found by their text, type
 * into the toolbar's search view and scroll a list to its end, each followed by Start.settle.
 * Because the server is shared, a test that stops it must start a new one before it ends, as the
 * failed-request test does in its finally block.
 */
package ixlaro.videostatus.fullscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;

import app.ui.callback.CategoryListFragment;
import app.ui.callback.TrendFragment;
import app.ui.callback.VideoListFragment;
import launcher.Start;
import server.ApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The Home tab, the categories tab and the category screen, used from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {
    /**
     * Shared by every test in the class; a test that stops it replaces it here with a new one.
     */
    static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(new File("target/server"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void trendingShowsRowsAndPagesUntilAnEmptyPage() throws Exception {
        TrendFragment f = shown(Start.launch(), R.id.main_container);
        RecyclerView list = f.binding.recyclerView;
        // The first page holds 10 videos. Row 0 shows the title, the category and the view count
        // shortened to one decimal with K.
        assertEquals(10, f.videos.size());
        for (String text : new String[]{"Rainy Love 1", "Love", "7.9K"}) { // 7919 views
            assertNotNull(text, find(row(list, 0), text));
        }
        // Rows 6 and 7 sit on either side of the ad rule: row 7 is the first with a visible ad
        // container.
        assertEquals(View.GONE, row(list, 6).findViewById(R.id.row_video_list_item_ad_container).getVisibility());
        assertEquals(View.VISIBLE, row(list, 7).findViewById(R.id.row_video_list_item_ad_container).getVisibility());
        // Each scroll to the end requests the next page: 10 becomes 20, then 26 because page 2
        // holds only 6.
        scrollToEnd(list);
        assertEquals(20, f.videos.size());
        scrollToEnd(list);
        assertEquals(26, f.videos.size());
        scrollToEnd(list); // page 3 is empty: paging ends
        // Another scroll after the empty page must request nothing, so trendPage stays at 3 and
        // the list at 26.
        scrollToEnd(list);
        assertFalse(f.viewModel.hasMoreTrend);
        assertEquals(3, f.viewModel.trendPage);
        assertEquals(26, f.videos.size());
    }

    @Test
    public void trendingSearchReloadsAfterOneSecondAndAnEmptyResultShowsTheEmptyView() throws Exception {
        Activity main = Start.launch();
        TrendFragment f = shown(main, R.id.main_container);
        SearchView search = search(main);
        search.setQuery("SWEET", false);
        // Just under a second has passed, so the search has not fired and the first page of 10
        // still shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(10, f.videos.size());
        // null keeps the query and just waits out the rest of the delay and the load; the match
        // ignores case, so SWEET finds 4 videos.
        type(search, null);
        assertEquals(4, f.videos.size());
        assertTrue(f.videos.get(3).getTitle().startsWith("Sweet Romance"));
        type(search, "no such video");
        assertEquals(View.VISIBLE, f.binding.emptyView.root.getVisibility());
        search.setQuery("", false);
        Start.settle(); // the clock stays: an emptied search reloads at once
        assertEquals(10, f.videos.size());
    }

    @Test
    public void trendingOfflineShowsNoInternetWhoseRefreshLoadsAndComingBackKeepsTheList() throws Exception {
        // Offline before launch, so the first load shows the no-internet view instead of rows.
        setOnline(false);
        Activity main = Start.launch();
        TrendFragment f = shown(main, R.id.main_container);
        assertEquals(View.VISIBLE, f.binding.noInternet.root.getVisibility());
        setOnline(true);
        // Back online, the refresh button loads the first page.
        f.binding.noInternet.refreshButton.performClick();
        Start.settle();
        assertEquals(10, f.videos.size());
        tap(main, "Categories");
        setOnline(false); // a new request would show the no-internet view
        tap(main, "Home");
        f = shown(main, R.id.main_container);
        // The fragment is read again after the tab switch; it still holds the 10 videos although
        // the device is offline, so coming back made no new request.
        assertEquals(10, f.videos.size());
        assertEquals(View.VISIBLE, f.binding.recyclerView.getVisibility());
    }

    @Test
    public void trendingFailedRequestShowsSomethingWentWrongWhoseRetryLoads() throws Exception {
        // Stopping the shared server makes the first trending request fail. The finally block
        // starts a new one even if launch throws, so the retry and later tests have a server.
        server.stop();
        TrendFragment f;
        try {
            f = shown(Start.launch(), R.id.main_container);
        } finally {
            server = ApiServer.start(new File("target/server"));
        }
        assertEquals(View.VISIBLE, f.binding.somethingWentWrong.root.getVisibility());
        f.binding.somethingWentWrong.retryButton.performClick();
        Start.settle();
        assertEquals(10, f.videos.size());
    }

    @Test
    public void categoriesTabListsTheServersCategoriesAndATapOpensOne() throws Exception {
        Activity main = Start.launch();
        tap(main, "Categories");
        CategoryListFragment f = shown(main, R.id.main_container);
        assertEquals(4, f.categories.size());
        for (String name : new String[]{"Love", "Friendship", "Festival", "Motivation"}) {
            assertNotNull(name, find(f.binding.recyclerView, name));
        }
        tap(main, "Friendship");
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Friendship is the server's category with id 2; the started intent carries its id and
        // name as extras.
        assertEquals(2, intent.getLongExtra("category_id", 0));
        assertEquals("Friendship", intent.getStringExtra("category_name"));
    }

    @Test
    public void categoryScreenListsItsVideosPagesSearchesAndUpReturns() throws Exception {
        Activity screen = openCategory("Friendship");
        VideoListFragment f = shown(screen, R.id.video_list_container);
        assertEquals("Friendship", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        // The category's first page has 8 videos, all from Friendship.
        assertEquals(8, f.videos.size());
        assertTrue(f.videos.stream().allMatch(v -> v.getCategoryName().equals("Friendship")));
        scrollToEnd(f.binding.recyclerView); // page 1 is empty: paging ends
        assertFalse(f.viewModel.hasMorePages);
        // Search inside the category narrows the 8 videos to the 2 that match road.
        type(search(screen), "road");
        assertEquals(2, f.videos.size());
        // Up in the toolbar finishes the category screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void badResponseMessageIsToastedOverItemsElseSomethingWentWrongShows() throws Exception {
        Activity screen = openCategory("Friendship");
        VideoListFragment f = shown(screen, R.id.video_list_container);
        f.viewModel.categoryId = 99; // the category is gone from the server: its pages answer 404
        // Rows are already shown, so the failed page's server message comes as a toast and the 8
        // videos stay. The search reload that follows clears the list, so the something-went-wrong
        // view shows instead.
        scrollToEnd(f.binding.recyclerView);
        assertEquals("Unknown category: 99", ShadowToast.getTextOfLatestToast());
        assertEquals(8, f.videos.size());
        type(search(screen), "road");
        assertEquals(View.VISIBLE, f.binding.somethingWentWrongLayout.root.getVisibility());
    }

    @Test
    public void listsTakeEachPageOnceAfterTheirViewsAreRecreated() throws Exception {
        // The trending view is rebuilt before paging. A single scroll must then give exactly 20,
        // which shows the first page was not appended a second time.
        TrendFragment trend = recreateView(Start.launch(), R.id.main_container);
        scrollToEnd(trend.binding.recyclerView);
        assertEquals(20, trend.videos.size());
        Activity screen = openCategory("Friendship");
        VideoListFragment f = recreateView(screen, R.id.video_list_container);
        // The same check on the category screen: after its view is rebuilt, the search still gives
        // exactly 2.
        type(search(screen), "road");
        assertEquals(2, f.videos.size());
    }

    @Test
    public void aSearchChangedWhileALoadRunsShowsOnlyTheNewResults() throws Exception {
        Activity screen = openCategory("Friendship");
        VideoListFragment f = shown(screen, R.id.video_list_container);
        SearchView search = search(screen);
        search.setQuery("road", false);
        // The server's request count before the search, used to notice when the road request
        // arrives.
        int asked = server.requests();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the "road" load starts
        // Busy-waits, for at most five seconds of real time, until the server has counted the road
        // request, so the query is cleared while that load is still running.
        for (long end = System.nanoTime() + 5_000_000_000L; server.requests() == asked && System.nanoTime() < end; ) {
            Thread.onSpinWait();
        }
        search.setQuery("", false); // and is overtaken before it answers
        Start.settle();
        // Only the cleared query's 8 results show; the late road answer must not replace them.
        assertEquals(8, f.videos.size());
    }

    /** Destroys the shown fragment's view and makes it again, the fragment kept: as when it comes back from the back stack. */
    static <T> T recreateView(Activity activity, int container) throws Exception {
        Fragment f = shown(activity, container);
        // commitNow runs each transaction at once, so the view is fully torn down before attach
        // builds it again.
        activity.getFragmentManager().beginTransaction().detach(f).commitNow();
        activity.getFragmentManager().beginTransaction().attach(f).commitNow();
        Start.settle();
        return shown(activity, container);
    }

    static Activity openCategory(String name) throws Exception {
        Activity main = Start.launch();
        tap(main, "Categories");
        tap(main, name);
        // Builds the category screen from the intent that the category tap produced.
        return Start.start(shadowOf(main).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static <T> T shown(Activity activity, int container) {
        // Unchecked cast to whatever type the caller assigns; a wrong type fails with
        // ClassCastException where the result is used.
        return (T) activity.getFragmentManager().findFragmentById(container);
    }

    static SearchView search(Activity activity) {
        MenuItem item = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search_view);
        // The SearchView is taken only after the menu item is expanded.
        item.expandActionView();
        return (SearchView) item.getActionView();
    }

    /** Types the text (null: keeps it), waits out the 1 s and the load. */
    static void type(SearchView search, String text) throws Exception {
        if (text != null) {
            search.setQuery(text, false);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Start.settle();
    }

    static void tap(Activity activity, String text) throws Exception {
        find(activity.getWindow().getDecorView(), text).performClick();
        Start.settle();
    }

    static void setOnline(boolean online) {
        // Online sets a connected Wi-Fi network; offline sets no active network at all.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true) : null);
    }

    static View row(RecyclerView list, int position) {
        // Takes the child at the given position inside the list's first child, then that child's
        // first view. This relies on all rows sitting under that first child, which is also why
        // scrollToEnd scrolls by its height.
        return ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(position)).getChildAt(0);
    }

    static void scrollToEnd(RecyclerView list) throws Exception {
        // Scrolling by the first child's full height reaches the list's end, which asks for the
        // next page.
        list.scrollTo(0, list.getChildAt(0).getHeight());
        Start.settle();
    }

    static View find(View view, String text) {
        // Needs the whole text to match, not a part of it; contentEquals compares the CharSequence
        // without turning it into a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first; returns the first match or null, so tap on text that isn't shown fails with
        // NullPointerException.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
