/*
 * Checks the auth token round trip. A stubbed device login answer supplies a token, the next
 * request must carry it as a header, and a fresh ClientConfig over a new TokenStore must read it
 * back.
 */
package app.account2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.TokenStore;
import config.ClientConfig;
import io.reactivex.observers.TestObserver;
import tv.cybedex.tucano.common.model.RetrofitProvider;

@RunWith(RobolectricTestRunner.class)
public class TokenHandlingTest {

    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void deviceLoginTokenIsSentOnTheNextRequestAndKeptInTheTokenStore() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("/proxy/loginDevice", "{\"status\":true,\"result\":{\"newAuthToken\":\"customer-42\"}}");
        answers.put("/crm/profile", "{\"status\":true,\"result\":{}}");
        server = new StubServer(answers);
        ClientConfig headers = new ClientConfig(new TokenStore(RuntimeEnvironment.getApplication()));
        RetrofitProvider provider = new RetrofitProvider();
        provider.setRetrofitInstance(server.retrofit(headers));
        AccountRestClient client = new AccountRestClient(provider, headers, RuntimeEnvironment.getApplication());

        // The token can only come from the /proxy/loginDevice answer, so logOut must reach that
        // path before fetchProfile is sent. Each call is awaited, so they run in this order.
        await(client.logOut().test());
        await(client.fetchProfile().test());

        // StubServer keys headers in lower case, so the lookup name is lower case whatever case
        // the client used.
        assertEquals("customer-42", server.lastHeaders.get("x-an-webservice-customerauthtoken"));
        ClientConfig restarted = new ClientConfig(new TokenStore(RuntimeEnvironment.getApplication()));
        assertEquals("customer-42", restarted.getAuthToken());
    }

    /** The client answers on the main thread: runs its looper until the call has ended. */
    static void await(TestObserver<?> call) throws InterruptedException {
        // Each try waits 20 ms and then runs the main looper's pending tasks. There is no limit,
        // so a call that never ends keeps the test waiting.
        while (!call.awaitTerminalEvent(20, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
