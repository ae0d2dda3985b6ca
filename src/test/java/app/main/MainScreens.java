package app.main;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.robolectric.fakes.RoboMenuItem;

import app.media.ConfigRepository;
import app.start.AppDriver;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.config.Config;
import tv.cybedex.tucano.main.MainActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * Moves on the main screen as a user does: the drawer, its sections, the config it was given. The main
 * screen's tests extend it: each starts with the backend stand-in running and a fresh history of sections.
 */
public abstract class MainScreens {

    @Rule
    public final TestRule backend = AppDriver.backend();

    @Before
    public void clearSectionHistory() throws Exception {
        clearHistory();
    }

    /**
     * Signs in with the seeded account and waits for the home's rows. Each home answer (the resume's, then the one
     * asked once the user's channels are loaded) makes the rows again, so it waits until they have stayed for 3 s.
     */
    static Activity home() throws InterruptedException {
        Activity main = AppDriver.signIn();
        AppDriver.waitFor(() -> AppDriver.shows(main, "Kids") && AppDriver.shows(main, "See more"));
        ViewGroup rails = main.findViewById(R.id.home_secondary_content_layout);
        AppDriver.waitSteady(() -> rails.getChildAt(0));
        return main;
    }

    /** The section shown in the main screen's container. */
    static Fragment section(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(co.belnetra.platform.R.id.container);
    }

    /** Runs the clock and draws frames, so the drawer's slide (driven from draw) ends. */
    static void frames(Activity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 16; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Taps the toolbar's menu button unless the drawer is open already. */
    static void openDrawer(Activity main) {
        frames(main);
        DrawerLayout drawer = main.findViewById(R.id.main_root).getParent() instanceof DrawerLayout
                ? (DrawerLayout) main.findViewById(R.id.main_root).getParent() : null;
        assertNotNull("drawer", drawer);
        if (!drawer.isDrawerOpen(GravityCompat.START)) {
            main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        }
        frames(main);
    }

    /** Opens the drawer, swipes its list to the end when the entry is below, and taps the entry. */
    static void drawerEntry(Activity main, String entry) {
        openDrawer(main);
        if (!AppDriver.shows(main, entry)) {
            RecyclerView list = main.findViewById(R.id.recyclerview_navigation);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            frames(main);
        }
        AppDriver.click(main, entry);
        frames(main);
    }

    /** Clicks the shown text under {@code root}, or its nearest clickable parent. */
    static void clickIn(View root, String text) {
        View view = AppDriver.find(root, text);
        assertNotNull(text + " shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        AppDriver.idle();
    }

    /** The history of sections is kept for the process; each test starts it afresh. */
    @SuppressWarnings("unchecked")
    private static void clearHistory() throws Exception {
        Field history = MainActivity.class.getDeclaredField("navigationHistory");
        history.setAccessible(true);
        ((List<Object>) history.get(null)).clear();
    }

    /**
     * Serves the loaded config with the given top-level members replaced, as an operator would set it. Set
     * after the login: with the profiles module on at the start, the login goes through the first-login profile
     * choice, whose process-wide state makes a later test's suspended account get no popup.
     */
    static void configure(String members) throws Exception {
        ConfigRepository repository = TucanoApplication.getConfigRepository();
        Gson gson = new Gson();
        JsonObject config = gson.toJsonTree(repository.getActiveConfig()).getAsJsonObject();
        JsonObject changed = JsonParser.parseString(members).getAsJsonObject();
        changed.keySet().forEach(key -> config.add(key, changed.get(key)));
        Field remote = ConfigRepository.class.getDeclaredField("remoteConfig");
        remote.setAccessible(true);
        remote.set(repository, gson.fromJson(config, Config.class));
    }
}
