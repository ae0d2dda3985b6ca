package app.live;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.rules.TestRule;

import app.start.AppDriver;

/**
 * The set-up the live TV tests share (the backend stand-in runs for each test) and the moves to the
 * live TV screens as a user makes them: sign in, open the drawer, pick "Live TV".
 */
public abstract class LiveTv {

    @Rule
    public final TestRule backend = AppDriver.backend();

    /** The main screen on the live channel list, once the channels and their programmes show. */
    public static Activity openLive() throws InterruptedException {
        Activity main = AppDriver.signIn();
        AppDriver.waitFor(() -> AppDriver.shows(main, "Kids"));
        AppDriver.openSection(main, "Live TV");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppDriver.waitFor(() -> AppDriver.shows(main, "Radio Jazz"));
        return main;
    }

    /** The details screen the list starts when a channel tile is tapped to play it. */
    public static Activity watch(Activity main, String channel) throws InterruptedException {
        tap(main, channel);
        return AppDriver.next(main);
    }

    /** Taps the tile of a channel (its logo; a tap on its texts opens its details instead). */
    static void tap(Activity main, String channel) {
        View tile = AppDriver.find(main.getWindow().getDecorView(), channel);
        assertNotNull(channel + " shown", tile);
        while (tile.getId() != tv.norvalix.beemix.selecta.R.id.item_live_channels_content) tile = (View) tile.getParent();
        tile.performClick();
        AppDriver.idle();
    }

    /** The shown dialog fragment of a type, searched in the activity and its fragments. */
    static <T extends DialogFragment> T dialog(Activity activity, Class<T> type) {
        List<Fragment> all = new ArrayList<>(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i)) && ((DialogFragment) all.get(i)).getDialog() != null
                    && ((DialogFragment) all.get(i)).getDialog().isShowing()) {
                return type.cast(all.get(i));
            }
            if (all.get(i).isAdded()) all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** Clicks a text shown in a dialog, or the nearest clickable view holding it. */
    static void click(Dialog dialog, String text) {
        View view = AppDriver.find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text + " shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        AppDriver.idle();
    }

    static boolean shows(Dialog dialog, String text) {
        return AppDriver.find(dialog.getWindow().getDecorView(), text) != null;
    }
}
