/*
 * Checks the home at a full phone height with native graphics, so real sizes can be measured and
 * AppDriver.look can capture named screens. One test requires the hero to fill its parent, and the
 * rails to come on screen once the hero is collapsed. Another checks where item taps, "see all"
 * titles, "See more" and the lock lead, read from the intents the main screen started or from the
 * section it shows. A last test requires a full-screen row's tiles to be as wide as the window and
 * as tall as their list, and to open details when tapped.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import app.start.AppDriver;
import livechannels.LiveChannelsFragment;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.subscription.OffersActivity;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * Home at a phone's full height: the hero fills the screen and the rails follow when it is scrolled
 * away; items, "See more", "see all" and the lock go where the code sends them.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class HomeTest extends MainScreens {

    @Test
    public void heroFillsTheScreenAndTheRailsFollowOnScroll() throws Exception {
        Activity main = MainScreens.home();
        AppBarLayout hero = main.findViewById(R.id.primary_home_pager_container);
        View rails = main.findViewById(R.id.home_secondary_content_layout);
        AppDriver.look(main, "home");
        // The hero is as tall as its parent, and its pager as tall as the hero, so the pager fills
        // the screen.
        assertEquals(((View) hero.getParent()).getHeight(), hero.getHeight());
        assertEquals(hero.getHeight(), main.findViewById(R.id.primary_home_pager).getHeight());

        // Collapsing without animation, followed by frames, gives a settled layout in which the
        // rails must have some visible area.
        hero.setExpanded(false, false);
        MainScreens.frames(main);
        AppDriver.look(main, "home-scrolled");
        assertTrue("rails on screen", rails.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void itemsOpenTheirDetailsAndALockedItemShowsItsLock() throws Exception {
        Activity main = MainScreens.home();
        ViewGroup rails = main.findViewById(R.id.home_secondary_content_layout);
        // clickIn climbs from the title to its nearest clickable parent, since the text view
        // itself does not take the tap.
        MainScreens.clickIn(rails, "The Long Road");
        Intent movie = shadowOf(main).getNextStartedActivity();
        AppDriver.assertStarted(VodDetailsActivity.class, movie);
        // The started details screen loads its title asynchronously, so the test waits for the
        // expected text before capturing it.
        Activity details = AppDriver.start(movie);
        TextView title = details.findViewById(R.id.vod_details_title);
        AppDriver.waitFor(() -> "The Long Road".contentEquals(title.getText()));
        AppDriver.look(details, "home-movie-details");
        assertEquals("The Long Road", title.getText().toString());
        // This item lives in the same rails but opens live details instead of movie details.
        MainScreens.clickIn(rails, "Général");
        AppDriver.assertStarted(LiveDetailsActivity.class, shadowOf(main).getNextStartedActivity());

        // The lock is looked up inside the item view, two levels above the title text.
        View longRoad = (View) AppDriver.find(rails, "The Long Road").getParent().getParent();
        View lock = longRoad.findViewById(R.id.imageview_home_content_lock);
        // isShown is true only if the lock and all its parents are visible.
        assertTrue("lock shown", lock.isShown());
        lock.performClick();
        AppDriver.idle();
        // For this account, the lock leads to the offers screen.
        AppDriver.assertStarted(OffersActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void seeAllOpensTheRowsCategoryAndSeeMoreTheItemsSection() throws Exception {
        Activity main = MainScreens.home();
        AppDriver.click(main, "Movies");
        // Peeking waits for the start without removing the intent that the next line reads.
        AppDriver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent list = shadowOf(main).getNextStartedActivity();
        AppDriver.assertStarted(SimpleMovieListActivity.class, list);
        // With -1 as the default, a missing catalog extra would fail the check against 10.
        assertEquals(10L, list.getLongExtra("KEY_CATALOG_ID", -1));

        // a row's category holding categories opens as their list, each a row of its assets
        AppDriver.click(main, "Kids");
        AppDriver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent categories = shadowOf(main).getNextStartedActivity();
        AppDriver.assertStarted(CategoryListActivity.class, categories);
        Activity kids = AppDriver.start(categories);
        AppDriver.waitFor(() -> AppDriver.shows(kids, "Little Fox: The Movie"));
        AppDriver.look(kids, "category-list");
        assertTrue(AppDriver.shows(kids, "Cartoons"));
        AppDriver.click(kids, "Little Fox: The Movie");
        AppDriver.assertStarted(VodDetailsActivity.class, shadowOf(kids).getNextStartedActivity());

        // "See more" switches the section inside the main screen rather than starting another
        // activity.
        AppDriver.click(main, "See more");
        assertTrue(MainScreens.section(main) instanceof LiveChannelsFragment);
    }

    @Test
    public void aFullScreenRowShowsScreenWideTilesThatFillItsListAndPlay() throws Exception {
        Activity main = MainScreens.home();
        ViewGroup rails = main.findViewById(R.id.home_secondary_content_layout);
        AppDriver.waitFor(() -> AppDriver.find(rails, "Laugh Lines") != null);
        View tile = AppDriver.find(rails, "Laugh Lines");
        while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
        RecyclerView list = (RecyclerView) tile.getParent();
        ((AppBarLayout) main.findViewById(R.id.primary_home_pager_container)).setExpanded(false, false);
        ((View) rails.getParent()).scrollTo(0, rails.getHeight());
        MainScreens.frames(main);
        AppDriver.look(main, "home-full-screen-row");
        // A screen-wide tile is as wide as the window's decor view and as tall as the list that
        // holds it.
        assertEquals(main.getWindow().getDecorView().getWidth(), tile.getWidth());
        assertEquals(list.getHeight(), tile.getHeight());
        assertTrue("title shown", AppDriver.find(tile, "Laugh Lines").isShown());

        tile.performClick();
        AppDriver.assertStarted(VodDetailsActivity.class, shadowOf(main).getNextStartedActivity());
    }
}
