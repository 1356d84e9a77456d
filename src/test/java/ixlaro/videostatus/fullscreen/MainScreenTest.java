/*
 * Robolectric tests of the main screen: its bottom-navigation tabs, back handling and exit dialog,
 * banner, interstitial and native ads, and the font given to text views. Each test gets a fresh
 * ApiServer from target/server in up(). down() stops the server and clears the
 * AudienceNetworkAds.failLoads switch, so one test's forced ad failure never reaches the next.
 * Most tests start through Start.launch and then drive the app with the helpers here. click picks
 * a tab by position, category opens the first category row and returns the intent it produces,
 * splash runs the splash for three seconds and returns the MainActivity intent, and find collects
 * every view with a given id.
 */
package ixlaro.videostatus.fullscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.callback.CategoryListFragment;
import app.ui.callback.DownloadListFragment;
import app.ui.callback.TrendFragment;
import app.ui.listener.MainNativeAdListener;
import ixlaro.videostatus.fullscreen.activity.ActivitySplash;
import ixlaro.videostatus.fullscreen.activity.CategoryVideoListActivity;
import ixlaro.videostatus.fullscreen.activity.MainActivity;
import launcher.Start;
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

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Started again for every test and stopped in down(), so no test sees another's server state.
     */
    ApiServer server;

    @Before
    public void up() throws Exception {
        server = ApiServer.start(new File("target/server"));
    }

    @After
    public void down() {
        server.stop();
        // bannerErrorHidesContainerAndShimmer turns this static switch on; without the reset it
        // would stay on for every later test in the same run.
        AudienceNetworkAds.failLoads = false;
    }

    static void idle() {
        // Runs only the tasks already due on the paused main looper; the clock does not move, so
        // delayed work stays queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Object tab(MainActivity main) {
        // The fragment now in the main container; tests tell which tab is showing by checking its
        // type with instanceof.
        return main.getFragmentManager().findFragmentById(R.id.main_container);
    }

    static void click(MainActivity main, int tab) throws Exception {
        // Tab positions follow the navigation's child order: 0 is Home, 1 Categories, 2 Downloads,
        // as tabsShowTheirFragments checks.
        main.binding.bottomNavigation.getChildAt(tab).performClick();
        Start.settle();
    }

    /** The intent the splash starts MainActivity with. */
    static Intent splash() throws Exception {
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Moves the main looper's clock three seconds ahead, so the splash's delayed start of
        // MainActivity has fired before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Opens the first category as a user does, returning the intent the app starts the category screen with. */
    static Intent category(MainActivity main) throws Exception {
        click(main, 1);
        // Searches the whole window because the category rows sit inside the fragment's list;
        // rows.get(0) is the first row in depth-first order.
        List<View> rows = find(main.getWindow().getDecorView(), R.id.row_category_list_category_name);
        rows.get(0).performClick();
        // The intent is only read from the shadow, not started, so each caller decides how to
        // build the category screen from it.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Depth-first and including the root; the result keeps child order, which
     * everySeventhRowHasNativeAd relies on to know each row's position, and is empty when nothing
     * matches.
     */
    static List<View> find(View v, int id) {
        List<View> found = new ArrayList<>();
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) v).getChildAt(i), id));
            }
        }
        return found;
    }

    @Test
    public void tabsShowTheirFragments() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        ViewGroup nav = main.binding.bottomNavigation;
        assertEquals("Home", ((TextView) nav.getChildAt(0)).getText().toString());
        assertEquals("Categories", ((TextView) nav.getChildAt(1)).getText().toString());
        assertEquals("Downloads", ((TextView) nav.getChildAt(2)).getText().toString());
        // Home is already selected right after launch, before any tab is clicked.
        assertEquals(R.id.main_home, main.binding.bottomNavigation.getSelectedItemId());
        assertTrue(tab(main) instanceof TrendFragment);
        click(main, 1);
        assertTrue(tab(main) instanceof CategoryListFragment);
        click(main, 2);
        assertTrue(tab(main) instanceof DownloadListFragment);
        assertEquals(R.id.main_download, main.binding.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void backGoesHomeThenExitDialogExitFinishes() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        click(main, 2);
        // From a tab other than Home, back returns to Home rather than leaving; only a second back
        // on Home opens the exit dialog.
        main.onBackPressed();
        Start.settle();
        assertEquals(R.id.main_home, main.binding.bottomNavigation.getSelectedItemId());
        assertTrue(tab(main) instanceof TrendFragment);

        main.onBackPressed();
        Start.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The exit dialog uses the progress dialog layout with the bar and percentage hidden,
        // since nothing is downloading.
        assertEquals(View.GONE, dialog.findViewById(R.id.progress_dialog_progress_bar).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.progress_dialog_progress_percentage).getVisibility());
        // Exactly one child shows that the native ad was added to the dialog once, not twice.
        assertEquals(1, ((NativeAdLayout) dialog.findViewById(R.id.dialog_native_ad_container)).getChildCount());
        View exit = dialog.findViewById(R.id.progress_dialog_exit_button);
        assertTrue(exit.isShown());
        exit.performClick();
        Start.settle();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        // Exiting must not open a further dialog: the latest dialog is still the exit dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void exitDialogCancelOnlyCloses() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog can't be cancelled by back or an outside touch, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.progress_dialog_cancel_button).performClick();
        Start.settle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void bannerStopsShimmerWhenLoaded() throws Exception {
        // Built from the splash's real intent and only created, so the shimmer can be seen as
        // visible before start and resume let the banner load.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, splash()).create();
        MainActivity main = c.get();
        FrameLayout shimmer = main.binding.bannerControl.toolbar.shimmerLayout;
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        c.start().resume().visible();
        // Half a second of looper time lets the banner load finish. The shimmer is then gone, its
        // alpha is back at 1, and the banner container shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(1f, shimmer.getAlpha(), 0f);
        assertEquals(View.VISIBLE, main.binding.bannerControl.bannerContainer.getVisibility());
    }

    @Test
    public void bannerErrorHidesContainerAndShimmer() throws Exception {
        Intent intent = category((MainActivity) Start.launch());
        // Turned on after the main screen has loaded and before the category screen starts, so
        // only the category screen's banner fails.
        AudienceNetworkAds.failLoads = true;
        CategoryVideoListActivity screen = (CategoryVideoListActivity) Start.start(intent);
        assertEquals(View.GONE, screen.binding.bannerControl.bannerContainer.getVisibility());
        assertEquals(View.GONE, screen.binding.bannerControl.toolbar.shimmerLayout.getVisibility());
    }

    @Test
    public void appKeepsInterstitialLoadingAndMainShowsIt() throws Exception {
        Intent intent = splash();
        App app = (App) RuntimeEnvironment.getApplication();
        // The application has an interstitial loaded by the time the splash hands off.
        assertTrue(app.interstitialAd.isAdLoaded());
        Robolectric.buildActivity(MainActivity.class, intent).create();
        // Creating MainActivity uses up the loaded ad; idling the looper then lets the app load
        // the next one.
        assertFalse(app.interstitialAd.isAdLoaded());
        idle();
        assertTrue(app.interstitialAd.isAdLoaded());
    }

    @Test
    public void categoryShowsInterstitialOnAboutHalfOfVisits() throws Exception {
        Intent intent = category((MainActivity) Start.launch());
        App app = (App) RuntimeEnvironment.getApplication();
        int shown = 0;
        // Each visit first idles so the interstitial can reload, then creates the category screen.
        // If the ad is no longer loaded afterwards, it was shown. An even chance over 40 visits
        // gives about 20 shows, and the 5 to 35 band keeps a random run from failing the test.
        for (int i = 0; i < 40; i++) {
            idle();
            ActivityController<CategoryVideoListActivity> c = Robolectric.buildActivity(CategoryVideoListActivity.class, intent).create();
            shown += app.interstitialAd.isAdLoaded() ? 0 : 1;
            // Each screen is destroyed before the next visit, so the 40 screens don't pile up.
            c.destroy();
        }
        assertTrue("shown " + shown, shown >= 5 && shown <= 35);
    }

    @Test
    public void nativeAdFillsExitDialog() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        main.onBackPressed();
        Start.settle();
        View ad = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_native_ad_container);
        // Each asset view carries the matching field of the loaded native ad.
        assertEquals("Sample advertiser", ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Sample ad text.", ((TextView) ad.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals("Sample social context", ((TextView) ad.findViewById(R.id.native_ad_social_context)).getText().toString());
        assertEquals("Sponsored", ((TextView) ad.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
        TextView cta = ad.findViewById(R.id.native_ad_call_to_action);
        assertEquals("Learn more", cta.getText().toString());
        assertEquals(View.VISIBLE, cta.getVisibility());
        assertTrue(((ViewGroup) ad.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);
        // The call to action and the title are registered for clicks, while the body must stay
        // unclickable.
        assertTrue(cta.hasOnClickListeners());
        assertTrue(ad.findViewById(R.id.native_ad_title).hasOnClickListeners());
        assertFalse(ad.findViewById(R.id.native_ad_body).hasOnClickListeners());
    }

    @Test
    public void everySeventhRowHasNativeAd() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        List<View> cards = find(main.getWindow().getDecorView(), R.id.row_video_list_item_ad_container);
        // More than seven cards are needed so that at least row 7, the first ad row, is checked.
        assertTrue(cards.size() > 7);
        for (int i = 0; i < cards.size(); i++) {
            // Ads go on rows 7, 14, 21 and so on. Row 0 gives 0 % 7 == 0 too, which is why i > 0
            // is required. Other rows keep the container GONE and hold no ad title.
            boolean ad = i > 0 && i % 7 == 0;
            assertEquals("row " + i, ad ? View.VISIBLE : View.GONE, cards.get(i).getVisibility());
            assertEquals("row " + i, ad, find(cards.get(i), R.id.native_ad_title).size() == 1);
        }
    }

    @Test
    public void nativeAdIgnoresOtherAdAndHidesMissingCallToAction() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        // An ad that reports no call to action; the listener below is bound to this instance.
        NativeAd ad = new NativeAd(main, "p") {
            @Override
            public boolean hasCallToAction() {
                return false;
            }
        };
        NativeAdLayout layout = new NativeAdLayout(main);
        MainNativeAdListener listener = new MainNativeAdListener(main, ad, layout);
        // A load event for a different ad object must be ignored, leaving the layout empty.
        listener.onAdLoaded(new NativeAd(main, "p"));
        assertEquals(0, layout.getChildCount());
        listener.onAdLoaded(ad);
        // A missing call to action is hidden with INVISIBLE rather than GONE, so its space in the
        // layout stays.
        assertEquals(View.INVISIBLE, layout.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    static String font(TextView view) {
        Typeface typeface = view.getTypeface();
        // The family name recorded by Robolectric's typeface shadow, compared here with an asset
        // path; null when the view has no typeface set.
        return typeface == null ? null : shadowOf(typeface).getFontDescription().getFamilyName();
    }

    @Test
    public void textViewsUseDefaultFontOrTheirFontPath() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        // The font path expected on text views that name no font of their own.
        String noto = "fonts/NotoSans-Regular.ttf";
        assertEquals(noto, font(main.binding.toolbar.titleText));
        CategoryVideoListActivity screen = (CategoryVideoListActivity) Start.start(category(main));
        assertEquals(noto, font(screen.binding.toolbar.titleText));
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.fontPath, "fonts/Other.ttf").build();
        // Calls the inflater's Factory2 directly with a fontPath attribute, as layout inflation
        // would, to see which font that factory applies.
        TextView own = (TextView) LayoutInflater.from(screen).getFactory2().onCreateView(null, "TextView", screen, attrs);
        // The named font is the one tried (here a missing one, which leaves the view's own font).
        assertNotEquals(noto, font(own));
    }
}
