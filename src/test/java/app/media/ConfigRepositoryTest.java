/*
 * Checks that ConfigRepository's remote fetch decides both the active config and the base URL that
 * the shared RetrofitProvider ends up with. Each test builds a ConfigApi against a loopback
 * address, runs the fetch through the polling helper, then reads the repository's active config
 * and the provider's Retrofit. One test makes the fetch fail by aiming at a port nothing listens
 * on and expects the values of the bundled config.json asset. The other serves a config from a JDK
 * HttpServer and expects its server URL to become the REST base and its API key to be sent on
 * later requests.
 */
package app.media;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account2.ConfigApi;
import app.account2.ConfigRestApi;
import config.ClientConfig;
import io.reactivex.observers.TestObserver;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import tv.cybedex.tucano.common.model.RetrofitProvider;
import tv.cybedex.tucano.common.model.config.Config;

@RunWith(RobolectricTestRunner.class)
public class ConfigRepositoryTest {

    /**
     * Only the fetched-config test creates a server; stop() skips the null case and stops it with
     * no delay so its port is released before the next test.
     */
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Gson converts the response body and the RxJava2 adapter lets the API return the reactive
     * type that fetchRemoteConfig() exposes to test().
     */
    private static ConfigApi configApiOn(String baseUrl) {
        return new ConfigRestApi(new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build());
    }

    /** Runs the fetch to its end; its result is observed on the main looper, so that is idled. */
    private static void fetch(ConfigRepository repository) throws InterruptedException {
        TestObserver<Config> observer = repository.fetchRemoteConfig().test();
        // Polls for at most 10 s and then returns even if the fetch has not ended, leaving the
        // assertions to report the failure.
        long end = System.currentTimeMillis() + 10_000;
        while (!observer.isTerminated() && System.currentTimeMillis() < end) {
            // The network call runs on another thread while its result is delivered on the paused
            // main looper, so queued main-thread tasks are run on every pass and the short sleep
            // lets the call progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void unreachableRemoteConfigLeavesTheBundledConfigAndItsServerUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The expected values come from the same asset the repository falls back to, parsed with
        // Gson into the same Config type.
        Config bundled = new Gson().fromJson(new InputStreamReader(app.getAssets().open("config.json"), UTF_8), Config.class);
        int closedPort;
        // Binding port 0 on loopback yields a free port number; closing the socket at the end of
        // the try leaves nothing listening there, so the fetch gets a refused connection.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        RetrofitProvider provider = new RetrofitProvider();
        // Starting from a null Retrofit, the last assertion can only pass if the repository
        // installs one built from the bundled server URL.
        provider.setRetrofitInstance(null);
        ConfigRepository repository = new ConfigRepository(app, configApiOn("http://127.0.0.1:" + closedPort + "/"),
                provider, new Gson(), new ClientConfig());

        fetch(repository);

        assertEquals(bundled.getEnvironment().getServerUrl(), repository.getActiveConfig().getEnvironment().getServerUrl());
        assertEquals(bundled.getEnvironment().getApiKey(), repository.getActiveConfig().getEnvironment().getApiKey());
        assertEquals(bundled.getEnvironment().getServerUrl(), provider.getRetrofitInstance().baseUrl().toString());
    }

    @Test
    public void fetchedConfigSetsTheRestBaseAndItsApiKeyHeader() throws Exception {
        List<String> apiKeysSent = new CopyOnWriteArrayList<>();
        // Port 0 picks a free port, and base is built from the port actually bound, so the served
        // serverUrl points back at this same server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        byte[] json = ("{\"environment\":{\"serverUrl\":\"" + base + "\",\"apiKey\":\"key-from-server\"}}").getBytes(UTF_8);
        server.createContext("/config.json", exchange -> {
            // String.valueOf records a missing header as the text "null" rather than failing
            // inside the handler.
            apiKeysSent.add(String.valueOf(exchange.getRequestHeaders().getFirst("X-AN-WebService-IdentityKey")));
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length passed is the byte count of the UTF-8 body, so the client reads exactly
            // the JSON and no more.
            exchange.sendResponseHeaders(200, json.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(json);
            }
        });
        server.start();
        RetrofitProvider provider = new RetrofitProvider();
        ConfigRepository repository = new ConfigRepository(RuntimeEnvironment.getApplication(), configApiOn(base),
                provider, new Gson(), new ClientConfig());

        fetch(repository);

        assertEquals(base, repository.getActiveConfig().getEnvironment().getServerUrl());
        Retrofit retrofit = provider.getRetrofitInstance();
        assertEquals(base, retrofit.baseUrl().toString());
        // A request through the app's Retrofit instance carries the fetched config's API key.
        retrofit.create(app.api.ConfigApi.class).fetchConfig().blockingGet();
        // Only the last recorded key is checked, the one from the request on the line above, since
        // any earlier request to this path is recorded as well.
        assertEquals("key-from-server", apiKeysSent.get(apiKeysSent.size() - 1));
    }
}
