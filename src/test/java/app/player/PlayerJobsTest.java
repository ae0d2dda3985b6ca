/*
 * Walks the player jobs from the launcher with AppDriver on a paused looper, each test signing in
 * first. openFromHome and play navigate from the home row or a details screen to a started player;
 * presenter and viewModel reach private fields of the player's base classes by reflection so the
 * test can read the playback state. Seeking goes through showsLength, which waits until the seek
 * bar spans the film, and drag, which moves the bar and tells the player the touch ended.
 * openFromHome, presenter, showsLength and drag are not private, and CastJobTest calls
 * openFromHome.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import app.player.PlayerViewModel;
import app.start.AppDriver;
import app.util.AppPreferences;
import co.belnetra.platform.Track;
import player2.ListItem;
import player2.PlayerPresenter;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * The player jobs from the launcher against the backend stand-in: a VOD asset played from its
 * details (resume, pause, seek, audio and subtitles, next episode), continue watching (drawer list,
 * resume, the asset watched to its end leaves the list), trailers routed to the YouTube and Vimeo screens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PlayerJobsTest {

    /** The seeded account stopped "Night Chase" (95 min) at 1800 s. */
    private static final long RESUME_MS = 1800_000L;

    /**
     * Rule that gives each test its own backend.
     */
    @Rule
    public final TestRule backend = AppDriver.backend();

    @Test
    public void assetPlaysFromItsDetailsResumesPausesAndSeeks() throws Exception {
        Activity main = AppDriver.signIn();
        Activity details = openFromHome(main, "Night Chase", 1);
        Activity player = play(details, "A courier is chased through the city at night.");
        PlayerPresenter<?, ?, ?> presenter = presenter(player);
        // Both conditions are needed: playback has started and the position is at or past the
        // saved 1800 s.
        AppDriver.waitFor(() -> presenter.isPlaying() && presenter.getPosition() >= RESUME_MS);
        assertTrue("playing", presenter.isPlaying());
        // 95 minutes is 95 × 60 000 = 5 700 000 ms.
        assertEquals(95 * 60_000L, presenter.getDuration());
        assertTrue("resumed at the saved position", presenter.getPosition() >= RESUME_MS);
        AppDriver.look(player, "vod-player");
        // the overflow button opens the sheet of the actions past the first three
        player.findViewById(3100).performClick();
        AppDriver.idle();
        // The sheet is checked by one of its actions, the picture action.
        assertTrue("the remaining actions", AppDriver.shows(player, player.getString(R.string.live_action_picture)));

        player.findViewById(R.id.imageview_vod_details_play_pause_toggle).performClick();
        AppDriver.idle();
        assertFalse("paused", presenter.isPlaying());
        // While paused the position holds still, so the forward tap must move it by exactly 15 000
        // ms, for example from 1 800 000 to 1 815 000.
        long paused = presenter.getPosition();
        player.findViewById(R.id.imageview_vod_details_next).performClick();
        AppDriver.idle();
        assertEquals(paused + 15_000L, presenter.getPosition());
        player.findViewById(R.id.imageview_vod_details_play_pause_toggle).performClick();
        AppDriver.idle();
        assertTrue("playing again", presenter.isPlaying());
    }

    @Test
    public void continueWatchingListsTheStartedAssetAndPlaysItFromItsPosition() throws Exception {
        Activity main = AppDriver.signIn();
        AppDriver.openSection(main, "Continue watching");
        AppDriver.waitFor(() -> AppDriver.shows(main, "Night Chase"));
        AppDriver.click(main, "Night Chase");
        // A tap in the list starts the player from the main screen; AppDriver.start then builds
        // that activity from its intent.
        AppDriver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity player = AppDriver.start(shadowOf(main).getNextStartedActivity());
        PlayerPresenter<?, ?, ?> presenter = presenter(player);
        AppDriver.waitFor(() -> presenter.isPlaying() && presenter.getPosition() >= RESUME_MS);
        assertTrue("resumed at the saved position", presenter.getPosition() >= RESUME_MS);

    }

    @Test
    public void vodPageShowsTheStartedAssetInItsContinueWatchingRail() throws Exception {
        Activity main = AppDriver.signIn();
        AppDriver.openSection(main, "On demand");
        AppDriver.waitFor(() -> main.findViewById(R.id.home_fragment_layout) != null
                && AppDriver.find(main.findViewById(R.id.home_fragment_layout), "Continue watching") != null);
        View title = AppDriver.find(main.findViewById(R.id.home_fragment_layout), "Continue watching");
        assertNotNull("rail shown", title);
        // The title's grandparent holds the rails, and the rail itself is the next sibling of the
        // title's parent: a title row at index 2 puts its rail at index 3.
        ViewGroup rails = (ViewGroup) title.getParent().getParent();
        View rail = rails.getChildAt(rails.indexOfChild((View) title.getParent()) + 1);
        assertNotNull("started asset in the rail", AppDriver.find(rail, "Night Chase"));
    }

    @Test
    public void youtubeTrailerOpensTheYoutubeScreen() throws Exception {
        Activity main = AppDriver.signIn();
        Activity details = openFromHome(main, "Harbour Lights", 4);
        View trailer = details.findViewById(R.id.vod_details_trailer_button);
        // The trailer button shows only once the details have loaded.
        AppDriver.waitFor(trailer::isShown);
        trailer.performClick();
        AppDriver.idle();
        // The trailer first opens a player screen, which hands over to the YouTube screen and
        // finishes itself.
        Activity player = AppDriver.next(details);
        Intent youtube = shadowOf(player).getNextStartedActivity();
        AppDriver.assertStarted(YoutubePlayerActivity.class, youtube);
        assertEquals("https://www.youtube.com/watch?v=hl1005", youtube.getStringExtra("YOUTUBE_URL"));
        assertTrue("player closes", player.isFinishing());
    }

    @Test
    public void vimeoLinkOpensTheVimeoScreen() throws Exception {
        Activity main = AppDriver.signIn();
        Activity details = openFromHome(main, "Harbour Lights", 4);
        // Both trailers are listed; the second one links to Vimeo.
        AppDriver.waitFor(() -> AppDriver.shows(details, "Trailer 2"));
        assertTrue("the trailers listed", AppDriver.shows(details, "Trailer 1"));
        AppDriver.click(details, "Trailer 2");
        Activity player = AppDriver.next(details);
        Intent vimeo = shadowOf(player).getNextStartedActivity();
        AppDriver.assertStarted(VimeoPlayerActivity.class, vimeo);
        assertEquals("https://vimeo.com/1005", vimeo.getStringExtra("VIMEO_URL"));
    }

    @Test
    public void audioAndSubtitlesPickedInThePlayerPlayAndAreKeptForTheNextPlay() throws Exception {
        Activity main = AppDriver.signIn();
        Activity details = openFromHome(main, "Harbour Lights", 4);
        Activity player = play(details, "A night with the harbour pilots.");
        PlayerPresenter<?, ?, ?> presenter = presenter(player);
        // Two entries in the items list mean the stream's audio tracks are known.
        AppDriver.waitFor(() -> presenter.getItems().size() == 2);

        player.findViewById(R.id.menu_vod_action_audio_n_subtitle).performClick();
        AppDriver.idle();
        pick(player, R.id.bottom_sheet_audio_options, "French");
        pick(player, R.id.bottom_sheet_caption_options, "English");
        AppDriver.look(player, "vod-player-tracks");
        // Index 0 of each list is the other language and index 1 is French audio or English
        // subtitles; the picked one must be active and the other not.
        assertTrue("French audio", active(presenter.getItems(), 1) && !active(presenter.getItems(), 0));
        assertTrue("English subtitles", active(presenter.getPlaylist(), 1) && !active(presenter.getPlaylist(), 0));
        AppPreferences prefs = AppPreferences.getInstance(player);
        // The choices are stored per profile as language codes; "-1" is the default returned when
        // nothing was stored.
        assertEquals("fre", prefs.getProfileString("PROFILE_SELECTED_AUDIO_ID", "-1"));
        assertEquals("eng", prefs.getProfileString("PROFILE_SELECTED_SUBTITLE_ID", "-1"));

        // Playing again from the same details checks that the stored choices are applied to a new
        // player.
        player.finish();
        Activity again = play(details, "A night with the harbour pilots.");
        PlayerPresenter<?, ?, ?> next = presenter(again);
        AppDriver.waitFor(() -> next.getItems().size() == 2 && active(next.getItems(), 1));
        assertTrue("French audio again", active(next.getItems(), 1));
        assertTrue("English subtitles again", active(next.getPlaylist(), 1));
    }

    @Test
    public void nextEpisodePlaysTheFollowingEpisodeOfTheSeries() throws Exception {
        Activity main = AppDriver.signIn();
        AppDriver.openSection(main, "On demand");
        AppDriver.waitFor(() -> AppDriver.shows(main, "Mountain Stories"));
        AppDriver.click(main, "Mountain Stories");
        Activity details = AppDriver.next(main);
        AppDriver.waitFor(() -> AppDriver.shows(details, "Episode 2"));
        // An episode starts from its own play button in the episode list rather than the details
        // play button.
        Activity player = play(details, "Episode 2", R.id.item_episode_serie_play_button);
        PlayerViewModel model = viewModel(player);
        View next = player.findViewById(R.id.player_vod_next_program_container);
        AppDriver.waitFor(() -> next.isShown());
        // Asset 2111 is the episode playing, and the next-program box offers the episode after it.
        assertEquals(2111, model.getCurrentAsset().getAssetId());
        assertTrue("next episode offered", AppDriver.shows(player, "1 - 2 - First Snow"));

        PlayerPresenter<?, ?, ?> presenter = presenter(player);
        // the user drags Arrival to its middle: First Snow still starts at its own beginning
        SeekBar bar = player.findViewById(R.id.vod_player_seekbar);
        // Until the bar's maximum equals the duration, a drag to a millisecond position would be
        // clamped to the bar's default range.
        AppDriver.waitFor(() -> presenter.isPlaying() && showsLength(bar, presenter));
        long middle = presenter.getDuration() / 2;
        // middle is half the duration in ms, and the wait that follows confirms playback has moved
        // past it.
        drag(player, bar, middle);
        AppDriver.waitFor(() -> presenter.getPosition() > middle);
        next.performClick();
        // Both conditions are needed: the model has switched to asset 2112 and the new episode is
        // playing.
        AppDriver.waitFor(() -> model.getCurrentAsset().getAssetId() == 2112 && presenter.isPlaying());
        assertEquals("First Snow", model.getCurrentAsset().getTitle());
        assertTrue("playing", presenter.isPlaying());
        AppDriver.waitFor(() -> AppDriver.shows(player, "2 - 1 - The Thaw"));
        assertTrue("the episode after it offered", AppDriver.shows(player, "2 - 1 - The Thaw"));
        // A position under the old middle shows the new episode did not inherit the dragged
        // position.
        assertTrue("First Snow starts at its beginning", presenter.getPosition() < middle);
    }

    @Test
    public void assetWatchedPastTheEndOfTheRangeLeavesContinueWatching() throws Exception {
        Activity main = AppDriver.signIn();
        Activity details = openFromHome(main, "Night Chase", 1);
        Activity player = play(details, "A courier is chased through the city at night.");
        PlayerPresenter<?, ?, ?> presenter = presenter(player);
        SeekBar bar = player.findViewById(R.id.vod_player_seekbar);
        AppDriver.waitFor(() -> presenter.isPlaying() && presenter.getPosition() >= RESUME_MS && showsLength(bar, presenter));
        // the user drags the seek bar to 96 % of the film and pauses: the player saves the position
        drag(player, bar, presenter.getDuration() * 96 / 100);
        player.findViewById(R.id.imageview_vod_details_play_pause_toggle).performClick();
        AppDriver.waitFor(() -> !presenter.isPlaying());
        // The threshold uses the same integer arithmetic as the drag, so a position at the dragged
        // point passes.
        assertTrue(presenter.getPosition() >= presenter.getDuration() * 96 / 100);
        player.finish();
        AppDriver.idle();

        AppDriver.openSection(main, "Continue watching");
        // The empty-list message shows once the only started asset has left the list.
        AppDriver.waitFor(() -> AppDriver.shows(main, main.getString(R.string.no_continue_watching)));
        assertFalse("watched past 95 %", AppDriver.shows(main, "Night Chase"));
    }

    /** Opens the details of a film of the home "Movies" row, scrolled to {@code position} of the row. */
    static Activity openFromHome(Activity main, String title, int position) throws Exception {
        // "The Long Road" is used as an anchor to find the Movies row's RecyclerView.
        AppDriver.waitFor(() -> AppDriver.shows(main, "The Long Road"));
        // the home rows may be bound again while they load: scroll until the film shows
        AppDriver.waitFor(() -> {
            View view = AppDriver.find(main.getWindow().getDecorView(), "The Long Road");
            while (view != null && !(view instanceof RecyclerView)) view = (View) view.getParent();
            if (view != null) ((RecyclerView) view).scrollToPosition(position);
            AppDriver.idle();
            return AppDriver.shows(main, title);
        });
        AppDriver.click(main, title);
        // Returns the details activity the tap started.
        return AppDriver.next(main);
    }

    /** Taps play on the details; the first tap may only load the active profile, as the screen does. */
    private static Activity play(Activity details, String description) throws Exception {
        // Uses the details screen's own play button.
        return play(details, description, R.id.vod_details_play_button);
    }

    private static Activity play(Activity details, String description, int button) throws Exception {
        View play = details.findViewById(button);
        AppDriver.waitFor(() -> AppDriver.shows(details, description));
        // At most two taps, and none once an activity is pending; if two taps start nothing, the
        // next started activity is null and assertStarted gets that null.
        for (int i = 0; i < 2 && shadowOf(details).peekNextStartedActivity() == null; i++) {
            play.performClick();
            AppDriver.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        }
        Intent next = shadowOf(details).getNextStartedActivity();
        AppDriver.assertStarted(VODPlayerActivity.class, next);
        return AppDriver.start(next);
    }

    public static PlayerPresenter<?, ?, ?> presenter(Activity screen) throws Exception {
        // getDeclaredField finds only fields declared on the class it is called on, so the base
        // player class that declares presenter is named instead of the concrete screen.
        Field field = player.BasePlayerActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        return (PlayerPresenter<?, ?, ?>) field.get(screen);
    }

    private static PlayerViewModel viewModel(Activity screen) throws Exception {
        // As with presenter, the field is looked up on the base activity class that declares it.
        Field field = ui.base.BaseActivity.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        return (PlayerViewModel) field.get(screen);
    }

    /** Whether the track of the list at {@code index} is the one playing. */
    private static boolean active(List<ListItem> tracks, int index) {
        // Each list item's value is a Track whose active flag tells whether it is playing.
        return ((Track) tracks.get(index).getValue()).isActive();
    }

    /**
     * The seek bar spans the film once a tick has given it the player's length; until then it keeps
     * the SeekBar's own maximum of 100, where a drag would land in the first 100 ms.
     */
    public static boolean showsLength(SeekBar bar, PlayerPresenter<?, ?, ?> presenter) {
        return presenter.getDuration() > 0 && bar.getMax() == presenter.getDuration();
    }

    /** Drags the player's seek bar to {@code position} ms and lets it go. */
    public static void drag(Activity player, SeekBar bar, long position) {
        // Positions are passed as int: the 95-minute film's 5 700 000 ms fits easily, and anything
        // below about 24.8 days does.
        bar.setProgress((int) position);
        ((SeekBar.OnSeekBarChangeListener) player).onStopTrackingTouch(bar);
        AppDriver.idle();
    }

    /** Taps the radio button showing {@code label} in the sheet's group. */
    private static void pick(Activity player, int group, String label) {
        // The label is looked up only inside the given group, so the same word in another group of
        // the sheet is not tapped.
        AppDriver.find(player.findViewById(group), label).performClick();
        AppDriver.idle();
    }
}
