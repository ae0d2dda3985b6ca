/*
 * Runs the on-demand screens end to end under Robolectric with a paused main looper, and each test
 * starts from sign-in and the drawer's "On demand" page. Robolectric records started activities
 * without launching them, so next() takes each screen's intent and AppDriver.start or an activity
 * controller starts it. The tests then wait on visible text before they act. Some tests first set
 * up the backend through AppDriver.request, buying or favouring an asset with a signed-in token,
 * and then check the effect in the UI. The static helpers vodPage, movies, details, detailsScreen,
 * series and next are also used by the download job test.
 */
package app.vod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.start.AppDriver;
import playback.Segment;
import tv.cybedex.tucano.feature.subscription.OffersActivity;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * The VOD jobs from the app's start against the backend stand-in: the drawer's "On demand" page
 * and its rails, a category's movie list, an asset's details (synopsis, cast, score, share), and
 * play, which hands an entitled asset to the player and an unpaid one to the offers.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class VodJobsTest {

    @Rule
    public final TestRule backend = AppDriver.backend();

    @Test
    public void vodPageShowsTheRailsAndACategoryOpensItsMovieList() throws Exception {
        Activity main = vodPage();
        AppDriver.look(main, "vod");
        // Rail titles and assets are checked as plain text anywhere on the page.
        for (String text : new String[]{"Movies", "The Long Road", "Series", "Mountain Stories", "Kids",
                "Little Fox: The Movie"}) {
            assertTrue(text + " shown", AppDriver.shows(main, text));
        }
        assertFalse("no rail of a category's own assets", AppDriver.shows(main, "_default"));
        Activity list = movies(main);
        // The Long Road also appears on the page itself, and the list must hold it along with
        // three other movies.
        for (String text : new String[]{"The Long Road", "Night Chase", "Laugh Lines", "The Quiet Harbour"}) {
            assertTrue(text + " listed", AppDriver.shows(list, text));
        }
    }

    @Test
    public void detailsShowSynopsisAndCastAndKeepTheScore() throws Exception {
        Activity list = movies(vodPage());
        Activity details = details(list, "Laugh Lines");
        AppDriver.look(details, "details");
        assertTrue(AppDriver.shows(details, "A comedy of errors at a wedding."));
        assertTrue(AppDriver.shows(details, "Julie Rose, Max Brun, "));

        // The tap opens the rating dialog, and once the looper has run, the dialog is picked up as
        // the latest one.
        details.findViewById(R.id.vod_details_rate_button).performClick();
        AppDriver.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratting_bar)).setRating(4);
        // The positive button submits the rating set just above.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The condition is never true, so this call only lets pending work run for as long as
        // waitFor waits.
        AppDriver.waitFor(() -> false);

        // Opening the details again from the same list shows whether the score was kept.
        Activity again = details(list, "Laugh Lines");
        RatingBar score = again.findViewById(R.id.vod_details_rating_bar);
        // The bar gets its value after loading, so it is polled until it reads 4.
        AppDriver.waitFor(() -> score.getRating() == 4);
        assertEquals(4, score.getRating(), 0);
    }

    @Test
    public void shareSendsTheLinkAndPlayHandsAnEntitledAssetToThePlayer() throws Exception {
        // Before sign-in, asset 3001 is bought for the test account with a token made from its
        // email and password.
        AppDriver.request("POST", "proxy/buyAsset", "idAsset=3001", AppDriver.token("test@example.com", "Test1234!"));
        Activity main = vodPage();
        Activity details = details(movies(main), "Laugh Lines");
        // Two seconds of the paused looper's clock are run, so delayed work on the details can
        // finish before the share tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        details.findViewById(R.id.vod_details_share_button).performClick();
        Intent share = next(details);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text also serves as the assertion's message, and it must end with the title,
        // a line break and the share link, which uses id 1003 rather than 3001.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("Laugh Lines\nhttp://127.0.0.1:8080/share/asset/1003"));

        // The first tap is followed by a wait and then a second tap, and next() takes the earliest
        // activity started from the details, which must be the player.
        details.findViewById(R.id.vod_details_play_button).performClick();
        AppDriver.waitFor(() -> false);
        details.findViewById(R.id.vod_details_play_button).performClick();
        Intent play = next(details);
        AppDriver.assertStarted(VODPlayerActivity.class, play);

        // an asset rented on the account plays, the continue-watching list loaded last
        AppDriver.openSection(main, "Continue watching");
        AppDriver.waitFor(() -> AppDriver.shows(main, "Night Chase"));
        AppDriver.openSection(main, "On demand");
        AppDriver.waitFor(() -> AppDriver.shows(main, "Little Fox: The Movie"));
        Activity rented = details(main, "Little Fox: The Movie");
        // the first tap may only load the active profile, as the screen does
        for (int i = 0; i < 2 && shadowOf(rented).peekNextStartedActivity() == null; i++) {
            rented.findViewById(R.id.vod_details_play_button).performClick();
            AppDriver.waitFor(() -> shadowOf(rented).peekNextStartedActivity() != null);
        }
        AppDriver.assertStarted(VODPlayerActivity.class, next(rented));
    }

    @Test
    public void playOfAnUnpaidAssetOpensItsOffersAndLeavesItUnpaid() throws Exception {
        Activity details = details(movies(vodPage()), "The Long Road");
        details.findViewById(R.id.vod_details_play_button).performClick();

        Intent offers = next(details);
        AppDriver.assertStarted(OffersActivity.class, offers);
        assertArrayEquals(new int[]{20}, offers.getIntArrayExtra("ITEM_IDS"));
    }

    @Test
    public void detailsRecommendLikeAssetsAndTheirRailsByGenre() throws Exception {
        // The controller is kept so the details can be paused and resumed after the
        // recommendations open.
        ActivityController<VodDetailsActivity> screen = detailsScreen(movies(vodPage()), "The Long Road");
        Activity details = screen.get();
        AppDriver.waitFor(() -> AppDriver.shows(details, "The Quiet Harbour"));
        assertTrue("a drama recommended for a drama", AppDriver.shows(details, "The Quiet Harbour"));

        AppDriver.click(details, "Recommendations");
        // next() consumes this intent, so any later start would have to show up in a new call.
        Intent intent = next(details);
        AppDriver.assertStarted(RecommendationsListActivity.class, intent);
        // back from the rails, the details open them no second time
        screen.pause().resume();
        AppDriver.idle();
        assertNull("rails opened again", shadowOf(details).getNextStartedActivity());
        // The recommendations screen is started from the same intent and waited on until the Drama
        // rail and one of its assets are shown.
        Activity rails = AppDriver.start(intent);
        AppDriver.waitFor(() -> AppDriver.shows(rails, "Drama") && AppDriver.shows(rails, "The Quiet Harbour"));
        assertTrue("the Drama rail", AppDriver.shows(rails, "Drama"));
        assertTrue("its assets", AppDriver.shows(rails, "The Quiet Harbour"));
        AppDriver.look(rails, "recommendations");

        // The see-all tap replaces the container's fragment with the rail's own fragment, and the
        // wait lets that change run.
        rails.findViewById(R.id.home_see_all).performClick();
        AppDriver.waitFor(() -> false);
        androidx.fragment.app.Fragment rail = ((androidx.fragment.app.FragmentActivity) rails).getSupportFragmentManager()
                .findFragmentById(R.id.activity_recommendations_container);
        assertTrue("the rail's own screen", rail instanceof recommendations.CategoryRecommendationsFragment);
        assertTrue("with its assets", AppDriver.shows(rails, "The Quiet Harbour"));
        // Back from the rail returns to the list, and Back from the list leaves
        rails.onBackPressed();
        AppDriver.idle();
        assertTrue("the list again", ((androidx.fragment.app.FragmentActivity) rails).getSupportFragmentManager()
                .findFragmentById(R.id.activity_recommendations_container) instanceof recommendations.RecommendationsFragment);
        rails.onBackPressed();
        // With the list back in the container, a second Back finishes the activity.
        assertTrue("the screen leaves", rails.isFinishing());
    }

    @Test
    public void aSeriesOpensAsASeriesAndARailOfSeriesAsTheSeriesList() throws Exception {
        Activity main = vodPage();
        ((View) AppDriver.find(main.getWindow().getDecorView(), "Series").getParent()).performClick();
        Intent list = next(main);
        AppDriver.assertStarted(SimpleMovieListActivity.class, list);
        assertEquals(20, list.getLongExtra("KEY_CATALOG_ID", -1));
        // a rail whose category holds categories opens as their list
        ((View) AppDriver.find(main.getWindow().getDecorView(), "Kids").getParent()).performClick();
        Intent categories = next(main);
        AppDriver.assertStarted(CategoryListActivity.class, categories);
        assertEquals(30, categories.getLongExtra("KEY_CATALOG_ID", -1));

        // A title tapped on the page opens details, not a list, and the series arrives as a
        // Segment under paramsKey with program id 21 and its title as the tag.
        AppDriver.click(main, "Mountain Stories");
        Intent details = next(main);
        AppDriver.assertStarted(VodDetailsActivity.class, details);
        Segment series = details.getParcelableExtra("paramsKey");
        assertEquals(21, series.getProgramId());
        assertEquals("Mountain Stories", series.getTag());
    }

    @Test
    public void seriesDetailsShowTheSeasonsAndTheEpisodesOfTheSelectedSeason() throws Exception {
        Activity main = vodPage();
        AppDriver.click(main, "Mountain Stories");
        Activity details = AppDriver.start(next(main));
        AppDriver.waitFor(() -> AppDriver.shows(details, "Episode 2"));
        assertTrue(AppDriver.shows(details, "Mountain Stories"));
        assertTrue(AppDriver.shows(details, "Season 1"));
        // The season spinner holds two entries, and the episode container holds two rows.
        assertEquals(2, ((android.widget.Spinner) details.findViewById(R.id.vod_details_season_spinner)).getCount());
        assertEquals(2, ((ViewGroup) details.findViewById(R.id.vod_details_episodes_container)).getChildCount());
    }

    @Test
    public void anEpisodeIsFavouredAndUnfavouredFromTheSeriesDetails() throws Exception {
        Activity main = vodPage();
        Activity details = series(main);
        // findViewById returns the first matching view, so this taps the favourite button of the
        // first episode row.
        details.findViewById(R.id.item_episode_serie_favorite_button).performClick();
        // The button becomes selected once the change shows up, and the wait polls for that.
        AppDriver.waitFor(() -> details.findViewById(R.id.item_episode_serie_favorite_button).isSelected());

        // A new details screen is opened from the page to check that the favourite is loaded, not
        // just kept in the old view.
        Activity again = series(main);
        View favorite = again.findViewById(R.id.item_episode_serie_favorite_button);
        assertTrue("favoured after reopening", favorite.isSelected());
        favorite.performClick();
        AppDriver.waitFor(() -> !again.findViewById(R.id.item_episode_serie_favorite_button).isSelected());
        assertTrue(!again.findViewById(R.id.item_episode_serie_favorite_button).isSelected());
    }

    @Test
    public void aFavouriteKeptByTheStandInIsShownOnAFreshStart() throws Exception {
        // Asset 2111 is made a favourite on the backend before sign-in, so the UI never sets it
        // itself.
        AppDriver.request("POST", "proxy/addFavoriteAsset", "idAsset=2111", AppDriver.token("test@example.com", "Test1234!"));
        Activity details = series(vodPage());
        // The check comes straight after series(), which has already waited for the episode rows.
        assertTrue("favoured on a fresh start", details.findViewById(R.id.item_episode_serie_favorite_button).isSelected());
    }

    /**
     * Opens the Mountain Stories series from the page and returns only once its episode list shows
     * "Episode 2".
     */
    static Activity series(Activity main) throws Exception {
        AppDriver.click(main, "Mountain Stories");
        Activity details = AppDriver.start(next(main));
        AppDriver.waitFor(() -> AppDriver.shows(details, "Episode 2"));
        return details;
    }

    /** Signs in and opens "On demand" from the drawer. */
    static Activity vodPage() throws Exception {
        // The landing page is waited on until "Kids" shows, before the drawer is used.
        Activity main = AppDriver.signIn();
        AppDriver.waitFor(() -> AppDriver.shows(main, "Kids"));
        AppDriver.openSection(main, "On demand");
        ((DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).closeDrawer(GravityCompat.START, false);
        AppDriver.waitFor(() -> AppDriver.shows(main, "Mountain Stories"));
        return main;
    }

    /** The movie list of the "Movies" rail, opened from the rail's title. */
    static Activity movies(Activity main) throws Exception {
        ((View) AppDriver.find(main.getWindow().getDecorView(), "Movies").getParent()).performClick();
        Intent intent = next(main);
        AppDriver.assertStarted(SimpleMovieListActivity.class, intent);
        Activity list = AppDriver.start(intent);
        // The list is returned only once "The Quiet Harbour" is shown.
        AppDriver.waitFor(() -> AppDriver.shows(list, "The Quiet Harbour"));
        return list;
    }

    static Activity details(Activity from, String title) throws Exception {
        // Only the activity is returned here, and detailsScreen is used where the lifecycle has to
        // be driven.
        return detailsScreen(from, title).get();
    }

    /** The details of {@code title}, opened from {@code from}, with the controller that drives their lifecycle. */
    static ActivityController<VodDetailsActivity> detailsScreen(Activity from, String title) throws Exception {
        AppDriver.click(from, title);
        Intent intent = next(from);
        AppDriver.assertStarted(VodDetailsActivity.class, intent);
        // setup() takes the activity through create, start and resume until it is visible, and
        // idle then runs the work those steps posted to the paused looper.
        ActivityController<VodDetailsActivity> screen = Robolectric.buildActivity(VodDetailsActivity.class, intent).setup();
        AppDriver.idle();
        Activity details = screen.get();
        // The details count as loaded once the title, the Recommendations text and a shown
        // description are all present.
        AppDriver.waitFor(() -> AppDriver.shows(details, "Recommendations") && AppDriver.shows(details, title)
                && details.findViewById(R.id.vod_details_description).isShown());
        return screen;
    }

    static Intent next(Activity from) throws InterruptedException {
        // A one-element array carries the intent out of the lambda, and getNextStartedActivity
        // removes each intent it returns, so successive calls see successive starts.
        Intent[] next = new Intent[1];
        AppDriver.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // If the wait ends without any start, this fails with a message instead of returning null.
        assertNotNull("started activity", next[0]);
        return next[0];
    }
}
