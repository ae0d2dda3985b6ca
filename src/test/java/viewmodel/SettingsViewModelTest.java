/*
 * Checks that the settings list shows the consent-management row while the bundled config is
 * active, and drops it once a fetched config without `gdprOptions` replaces it. The test serves a
 * copy of the app's bundled `config.json`, minus that one key, from a local HTTP server. A
 * `ConfigRepository` is pointed at that server through Retrofit. Rows are counted before and after
 * `fetchRemoteConfig`, so the order of steps matters. The first count must run before the fetch,
 * and the second only after the fetch has finished.
 */
package viewmodel;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import io.reactivex.observers.TestObserver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.account.AccountRepository;
import app.account2.ConfigRestApi;
import app.media.ConfigRepository;
import app.repository.InMemoryContentRepository;
import config.ClientConfig;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import tv.cybedex.tucano.common.model.RetrofitProvider;
import tv.cybedex.tucano.common.model.config.Config;
import tv.cybedex.tucano.feature.mysetting.itemcontent.MySettingsContent;
import tv.norvalix.beemix.selecta.R;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsViewModelTest {

    /**
     * Set in the test and shut down in `stop`, so each test run leaves no listening socket behind.
     */
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    /** The settings list offers consent management only when the active config has GDPR options. */
    @Test
    public void manageConsentRowOnlyWithGdprOptionsInTheConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The served body starts from the bundled asset, so the only difference between the two
        // configs is the removed `gdprOptions` key.
        JsonObject bundled = JsonParser.parseReader(new InputStreamReader(app.getAssets().open("config.json"), UTF_8))
                .getAsJsonObject();
        bundled.remove("gdprOptions");
        byte[] withoutGdpr = bundled.toString().getBytes(UTF_8);
        // Port 0 lets the OS pick a free loopback port; the real port is read back when building
        // the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config.json", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length sent is the exact byte count, so the client reads a fixed-length body
            // rather than a chunked one.
            exchange.sendResponseHeaders(200, withoutGdpr.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(withoutGdpr);
            }
        });
        server.start();
        ConfigRepository config = new ConfigRepository(app, new ConfigRestApi(new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()), new RetrofitProvider(), new Gson(), new ClientConfig());
        String consent = app.getString(R.string.toolbar_manage_consent_screen);

        // the bundled config has GDPR options
        assertEquals(1, countRows(config, consent));
        TestObserver<Config> fetch = config.fetchRemoteConfig().test();
        // In PAUSED looper mode, work posted to the main thread runs only when `idle()` is called.
        // The loop pumps it every 20 ms until the observer succeeds or fails, giving up after 10
        // seconds.
        for (long end = System.currentTimeMillis() + 10_000; !fetch.isTerminated() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(0, countRows(config, consent));
    }

    /**
     * A new view model is built on each call, so the rows reflect whatever config the repository
     * holds at that moment.
     */
    private static int countRows(ConfigRepository config, String title) {
        Application app = RuntimeEnvironment.getApplication();
        SettingsViewModel viewModel = new SettingsViewModel(
                new AccountRepository(null, app, new InMemoryContentRepository(), config), config);
        viewModel.setCallbacks(() -> app);
        viewModel.loadItems();
        int count = 0;
        // Each row is cast to `MySettingsContent`, so any other item type here would throw
        // `ClassCastException`.
        for (Object row : viewModel.items.getValue()) {
            count += title.equals(((MySettingsContent) row).getSettings().getTitle()) ? 1 : 0;
        }
        return count;
    }
}
