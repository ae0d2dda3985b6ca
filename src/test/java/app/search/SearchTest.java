/*
 * Each test signs in, opens SearchActivity from the main toolbar's search item and types queries
 * through type(). type() sets the SearchView's text without submitting it, then waits longer than
 * the debounce so results have arrived. Assertions read the search screen's view tree. category()
 * reports whether a SearchCategoryFragment fills search_content, and hits are checked by the
 * activities they start.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.start.AppDriver;
import searchcategory.SearchCategoryFragment;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.search.SearchActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * Search from the main screen's toolbar against the backend stand-in's search over its catalogue:
 * the sections fill after the debounce, a section header opens its tab, a query without hits
 * shows the no-result view, clearing empties the results, and a hit opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchTest {

    private Activity search;

    @Before
    public void openSearchFromTheToolbar() throws Exception {
        AppDriver.startBackend();
        Activity main = AppDriver.signIn();
        // "Kids" showing means sign-in has reached its first screen, so the toolbar's search item
        // can be tapped.
        AppDriver.waitFor(() -> AppDriver.shows(main, "Kids"));
        main.findViewById(R.id.menu_search).performClick();
        search = AppDriver.next(main);
        assertEquals(SearchActivity.class, search.getClass());
    }

    @After
    public void stopBackend() {
        AppDriver.stopBackend();
    }

    @Test
    public void queryFillsTheSectionsAndAHeaderOpensItsTab() throws Exception {
        // the guide shows a title's programme nearest to now if on now or to come: Jazz Non-Stop always is
        type("jazz");
        // After "jazz", the TV guide section is present.
        assertTrue("TV guide shown", AppDriver.shows(search, "TV guide"));
        type("night");
        // "night" matches both a title on demand and one in catch-up, so both sections and both
        // titles appear.
        for (String text : new String[]{"On demand", "Catch-up", "Night Chase", "Quiz Night"}) {
            assertTrue(text + " shown", AppDriver.shows(search, text));
        }
        // Tapping a section header replaces the search content with that section's category
        // fragment.
        AppDriver.click(search, "On demand");
        AppDriver.waitFor(() -> category() != null);
        assertTrue(category() != null && category().isVisible());
        assertTrue(AppDriver.shows(search, "Night Chase"));
    }

    @Test
    public void noHitShowsTheNoResultViewAndClearingEmptiesTheResults() throws Exception {
        type("zzzz");
        assertTrue(search.findViewById(R.id.search_no_result_view).isShown());
        assertTrue(AppDriver.shows(search, search.getString(R.string.no_result_for_this_search)));

        type("night");
        assertFalse(search.findViewById(R.id.search_no_result_view).isShown());
        // An empty query clears every result row and must leave the progress bar hidden.
        type("");
        assertFalse(AppDriver.shows(search, "Night Chase"));
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.search_results_layout)).getChildCount());
        assertFalse("no progress left on", search.findViewById(R.id.search_progress_bar).isShown());
    }

    @Test
    public void aHitOpensItsScreen() throws Exception {
        type("jazz");
        AppDriver.click(search, "Jazz Non-Stop");
        AppDriver.assertStarted(LiveDetailsActivity.class, shadowOf(search).getNextStartedActivity());
        type("night");
        AppDriver.click(search, "A courier is chased through the city at night.");
        AppDriver.assertStarted(VodDetailsActivity.class, shadowOf(search).getNextStartedActivity());

        type("snow");
        AppDriver.click(search, "First Snow");
        // The series intent is kept and started by hand, so its details screen can be inspected.
        Intent series = shadowOf(search).getNextStartedActivity();
        AppDriver.assertStarted(VodDetailsActivity.class, series);
        Activity details = AppDriver.start(series);
        AppDriver.waitFor(() -> AppDriver.shows(details, "Episode 2"));
        AppDriver.look(details, "search-series");
        assertTrue(AppDriver.shows(details, "Episode 2"));
        Spinner seasons = details.findViewById(R.id.vod_details_season_spinner);
        // First Snow's series has two seasons. A season 1 hit selects position 0.
        assertEquals(2, seasons.getCount());
        assertEquals("a season 1 episode opens on Season 1", 0, seasons.getSelectedItemPosition());

        type("thaw");
        AppDriver.click(search, "The Thaw");
        Activity thaw = AppDriver.next(search);
        Spinner itsSeasons = thaw.findViewById(R.id.vod_details_season_spinner);
        // The season list and the episodes load separately, so the wait covers both.
        AppDriver.waitFor(() -> itsSeasons.getCount() == 2 && AppDriver.shows(thaw, "Episode 1"));
        AppDriver.look(thaw, "search-season-2");
        // Position 1 is Season 2, so The Thaw opens on its own season.
        assertEquals("The Thaw opens on Season 2", 1, itsSeasons.getSelectedItemPosition());
    }

    private SearchCategoryFragment category() {
        Object shown = ((FragmentActivity) search).getSupportFragmentManager().findFragmentById(R.id.search_content);
        return shown instanceof SearchCategoryFragment ? (SearchCategoryFragment) shown : null;
    }

    private static SearchView searchView(View view) {
        // A depth-first search returns the first SearchView in the tree, or null when there is
        // none.
        if (view instanceof SearchView) return (SearchView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SearchView found = searchView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Types a query in the toolbar's search field and waits past the search's 1 s debounce. */
    private void type(String query) throws InterruptedException {
        // The false argument changes the text without submitting it, so results come only from the
        // debounced text listener.
        searchView(search.getWindow().getDecorView()).setQuery(query, false);
        // 1500 ms of wall time, while waitFor polls, leaves a margin past the 1 s debounce.
        long until = System.currentTimeMillis() + 1500;
        AppDriver.waitFor(() -> System.currentTimeMillis() > until);
    }
}
