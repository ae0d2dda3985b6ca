package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.util.SessionPrefs;
import backend.Backend;
import tv.cybedex.tucano.TucanoApplication;
import tv.norvalix.beemix.selecta.R;

/**
 * Moves through the app as a user does, from its launcher, against the backend stand-in on port
 * 8080: start, sign in, wait for the main looper, find and click what a screen shows.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Starts the backend stand-in and gives the device the ANDROID_ID the app registers it under. */
    public static void startBackend() throws Exception {
        Backend.start(8080);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        TucanoApplication.appKey = "0123456789abcdef";
    }

    /**
     * Stops the stand-in. SessionPrefs and the LocalBroadcastManager are process-wide, so a sign-in and the receivers
     * of the test's screens (whose activities are never destroyed, and would act on the next tests' broadcasts: a
     * drawer ping-ponging the main screen between sections) would outlive their test.
     */
    public static void stopBackend() {
        Backend.stop();
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).setUserLoggedIn(false);
        try {
            java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in started before each test and stopped after it: {@code @Rule public final TestRule backend = AppDriver.backend();} */
    public static TestRule backend() {
        return new ExternalResource() {
            @Override
            protected void before() throws Exception {
                startBackend();
            }

            @Override
            protected void after() {
                stopBackend();
            }
        };
    }

    /** The login screen, reached from the launcher as a signed-out user. */
    public static Activity login() throws InterruptedException {
        return StartAppTest.startToLogin();
    }

    /** Signs in with the given account on the login screen; returns the login screen. */
    public static Activity logIn(String email, String password) throws InterruptedException {
        Activity login = login();
        ((EditText) login.findViewById(R.id.et_login)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Signs in with the seeded account and starts the screen the login hands on to. */
    public static Activity signIn() throws InterruptedException {
        return next(logIn("test@example.com", "Test1234!"));
    }

    /**
     * Picks a section in the main screen's drawer as a user does: opens the drawer, shows the account
     * entries (a tap on the user's header) or scrolls the list when the entry is not in view, taps it.
     */
    public static void openSection(Activity main, String entry) throws InterruptedException {
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        drawer.openDrawer(GravityCompat.START, false);
        RecyclerView list = main.findViewById(R.id.recyclerview_navigation);
        waitFor(() -> list.getChildCount() > 0);
        if (!shows(main, entry)) {
            main.findViewById(R.id.fragment_navigation_user_info_container).performClick();
            idle();
        }
        if (!shows(main, entry)) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idle();
        }
        click(main, entry);
    }

    /** A call to the stand-in as another client makes it (form null for none, token null when signed out). */
    public static String request(String method, String path, String form, String token) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(Backend.baseUrl() + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("X-AN-WebService-IdentityKey", "test-api-key");
        if (token != null) http.setRequestProperty("X-AN-WebService-CustomerAuthToken", token);
        if (form != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The access token the stand-in gives an account that signs in on another device. */
    public static String token(String email, String password) throws IOException {
        String answer = request("POST", "oauth/token", "grant_type=password&username=" + email.replace("@", "%40")
                + "&password=" + password.replace("!", "%21"), null);
        return answer.replaceAll(".*\"accessToken\":\"([^\"]+)\".*", "$1");
    }

    /** Waits until {@code from} starts another activity, then starts that one and returns it. */
    public static Activity next(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull("started activity", next[0]);
        return start(next[0]);
    }

    /** Starts the activity an intent names, as the system would, and lets its main looper run. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void assertStarted(Class<? extends Activity> expected, Intent intent) {
        assertNotNull("started activity", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until {@code done} holds or 20 s have passed (REST answers come on it). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        do {
            idle();
            Thread.sleep(50);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < deadline);
    }

    /** Runs the main looper until {@code state} has kept the same value for 3 s (or {@link #waitFor}'s 20 s have passed). */
    public static void waitSteady(Supplier<Object> state) throws InterruptedException {
        Object[] last = {new Object()};
        long[] since = {0};
        waitFor(() -> {
            Object now = state.get();
            if (!Objects.equals(now, last[0])) {
                last[0] = now;
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 3000;
        });
    }

    /** The shown text view under {@code view} whose text is {@code text}, or null. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view of the given type under {@code view} (itself included), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** Clicks the shown text, or the nearest clickable view holding it, as a tap would. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** Prints what a screen shows; with -Dscreenshot.dir also writes it there as NAME.png. */
    public static void look(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + name + ": " + activity.getClass().getName());
        StartAppTest.print(root, "  ");
        String dir = System.getProperty("screenshot.dir");
        if (dir == null || dir.isEmpty()) return;
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 2340;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(dir + "/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
