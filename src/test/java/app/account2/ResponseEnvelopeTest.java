/*
 * Checks that a backend answer with status false reaches the caller of AccountRestClient as an
 * error rather than a value. A StubServer serves one fixed envelope, a RetrofitProvider is pointed
 * at it, and the call's observer is driven to its end before its single error is examined.
 */
package app.account2;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.ClientConfig;
import error.ResultException;
import io.reactivex.observers.TestObserver;
import response.ResponseStatus;
import tv.cybedex.tucano.common.model.RetrofitProvider;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.FetchProfileResponse;

@RunWith(RobolectricTestRunner.class)
public class ResponseEnvelopeTest {

    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void falseStatusReachesTheCallerAsResultExceptionWithTheBackendError() throws Exception {
        // Only /crm/profile is answered. Its status is false although the HTTP status is 200, so
        // the failure has to come from the envelope itself.
        server = new StubServer(Collections.singletonMap("/crm/profile",
                "{\"status\":false,\"error\":{\"code\":-3054,\"message\":\"Too many profiles\"}}"));
        ClientConfig headers = new ClientConfig();
        RetrofitProvider provider = new RetrofitProvider();
        provider.setRetrofitInstance(server.retrofit(headers));
        AccountRestClient client = new AccountRestClient(provider, headers, RuntimeEnvironment.getApplication());

        TestObserver<FetchProfileResponse> result = client.fetchProfile().test();
        TokenHandlingTest.await(result);

        result.assertError(ResultException.class);
        ResultException error = (ResultException) result.errors().get(0);
        // The error keeps the envelope's code and message unchanged, here -3054 and its text.
        assertEquals(ResponseStatus.ERROR, error.getResult().status);
        assertEquals(-3054, error.getResult().code);
        assertEquals("Too many profiles", error.getResult().message);
    }
}
