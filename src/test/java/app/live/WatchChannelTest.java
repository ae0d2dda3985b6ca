/*
 * Checks playback from the live list against what the player and the view model hold. page finds
 * the PlayerFragment for a channel id among the details activity's fragments. playing asks that
 * page's player, read by reflection from its presenter, whether it plays. stream reads the
 * StreamInfo that the activity's live view model last published. Tests open a channel with
 * LiveTv.watch and wait on playing before reading the stream or the page's views; one zaps with
 * the pager, and one stops the screen while a radio service runs.
 */
package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import app.livechannels2.ChannelParams;
import app.livetv.epg.PlayerFragment;
import app.start.AppDriver;
import co.belnetra.platform.Player;
import livechannel.LiveChannelsViewModel;
import player2.PlayerPresenter;
import player2.StreamInfo;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.details.service.RadioChannelService;
import tv.norvalix.beemix.selecta.R;

/**
 * Watching a channel from the live list: the details open on it with its programme, the player
 * plays the stream the stand-in gives (a free channel straight, a subscribed one with its licence),
 * and a swipe zaps to the next channel; a radio channel plays on through its service.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class WatchChannelTest extends LiveTv {

    @Test
    public void detailsPlayTheChannelAndASwipeZapsToTheNext() throws Exception {
        Activity main = LiveTv.openLive();
        // The programme is read from the list tile before the tap, so the details page can be
        // checked for the same text.
        String onNow = programmeOnNow(main, "Info 24");
        Activity details = LiveTv.watch(main, "Info 24");
        assertTrue(details instanceof LiveDetailsActivity);
        // Info 24 has channel id 1, and its stream id ends with the live path for 1.
        AppDriver.waitFor(() -> playing(details, 1));
        StreamInfo stream = stream(details);
        assertTrue(stream.getId(), stream.getId().endsWith("/stream/live/1.m3u8"));
        assertTrue("player plays", playing(details, 1));
        assertTrue("programme on now shown", AppDriver.find(page(details, 1).getView(), onNow) != null);
        AppDriver.look(details, "live-player");

        ViewPager pager = details.findViewById(R.id.live_details_pages);
        // Moving the pager one page on zaps to the next channel, id 2, whose stream carries
        // licence data, and channel 1's player must stop.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        AppDriver.waitFor(() -> playing(details, 2));
        stream = stream(details);
        assertTrue(stream.getId(), stream.getId().endsWith("/stream/live/2.m3u8"));
        assertTrue("licence server", stream.getToken().endsWith("/license/widevine"));
        assertTrue("licence token", stream.getHost().startsWith("lic-"));
        assertTrue("next channel plays", playing(details, 2));
        // page returns null once a page has no view, so this also passes if channel 1's page was
        // torn down.
        assertTrue("left channel stops", !playing(details, 1));
    }

    @Test
    public void radioChannelPlaysOnThroughItsServiceWhenTheScreenGoesAway() throws Exception {
        Activity details = LiveTv.watch(LiveTv.openLive(), "Radio Jazz");
        // Radio Jazz is the fifth channel and is read here by id 5.
        AppDriver.waitFor(() -> playing(details, 5));
        // What the system hands back when the screen binds the radio service.
        RadioChannelService service = Robolectric.setupService(RadioChannelService.class);
        // Registers the service's binder for its component, so any bind the screen makes to that
        // component receives this instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(details, RadioChannelService.class), service.onBind(null));
        // Pause and then stop, in lifecycle order, act as the screen going away; the activity is
        // not destroyed.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(details);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(details);
        AppDriver.idle();
        // A foreground notification on the service shows that it took over playback.
        assertNotNull("radio runs in the foreground", shadowOf(service).getLastForegroundNotification());
        assertTrue("radio plays on", playing(details, 5));
    }

    /** The programme the list shows on now for a channel. */
    static String programmeOnNow(Activity main, String channel) {
        View tile = AppDriver.find(main.getWindow().getDecorView(), channel);
        while (tile.getId() != R.id.item_live_channels_content) tile = (View) tile.getParent();
        return ((TextView) tile.findViewById(R.id.item_live_channels_program)).getText().toString();
    }

    /** The live page of a channel in the details pager, or null. */
    static PlayerFragment page(Activity details, long channelId) {
        for (Fragment f : ((FragmentActivity) details).getSupportFragmentManager().getFragments()) {
            // A page matches only once its view exists and its arguments hold ChannelParams under
            // paramsKey for the given id.
            if (f instanceof PlayerFragment && f.getArguments() != null && f.getView() != null
                    && ((ChannelParams) f.getArguments().getParcelable("paramsKey")).getChannelId() == channelId) {
                return (PlayerFragment) f;
            }
        }
        return null;
    }

    static LiveChannelsViewModel liveViewModel(Activity details) {
        // The activity is the store owner and the session model is the factory; the factory is
        // used only if no LiveChannelsViewModel exists yet, so this returns the instance the
        // screen already uses.
        return new ViewModelProvider((FragmentActivity) details, ((LiveDetailsActivity) details).getSessionModel())
                .get(LiveChannelsViewModel.class);
    }

    static StreamInfo stream(Activity details) {
        // Null until the view model publishes a stream, as for a channel the user cannot watch.
        return liveViewModel(details).streamLiveData.getValue();
    }

    /** The player of a channel's page plays. */
    static boolean playing(Activity details, long channelId) {
        PlayerFragment page = page(details, channelId);
        // Each missing step yields false, so the waits can poll before the page or its presenter
        // exist.
        return page != null && page.presenter != null && player(page.presenter).isPlaying();
    }

    static Player player(PlayerPresenter<?, ?, ?> presenter) {
        try {
            // The presenter's player field is read by reflection with access checks off; if the
            // field is renamed, the lookup fails and the test fails with an AssertionError.
            java.lang.reflect.Field field = PlayerPresenter.class.getDeclaredField("player");
            field.setAccessible(true);
            return (Player) field.get(presenter);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
