/*
 * Runs FaqViewModel against a local backend started for the test, through the app's real Retrofit
 * and REST client stack. The remote config is fetched first and its RetrofitProvider then builds
 * the AccountRestClient. The test polls, idling the main looper, until the config fetch ends and
 * then until the FAQ sections arrive. Only then does it click a question and read the answer the
 * view model selected.
 */
package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;

import io.reactivex.observers.TestObserver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.account.AccountRepository;
import app.account2.AccountRestClient;
import app.account2.ConfigRestApi;
import app.media.ConfigRepository;
import app.repository.InMemoryContentRepository;
import app.util.TokenStore;
import backend.Backend;
import config.ClientConfig;
import faq.FaqAnswer;
import faq2.FaqContentItem;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import tv.cybedex.tucano.common.model.RetrofitProvider;
import tv.cybedex.tucano.common.model.config.Config;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FaqViewModelTest {

    @After
    public void stopBackend() {
        // Stops the backend after every test, so the next start begins from nothing.
        Backend.stop();
    }

    /**
     * A question row (section index as level, index in the section as position) opens its answer
     * under its section's name; the FAQ comes from the backend through the app's REST client.
     */
    @Test
    public void questionRowOpensItsAnswerUnderItsSectionName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The port Backend.start returns becomes the base URL of the config client.
        int port = Backend.start(0);
        // One ClientConfig serves both the config repository and the REST client, so both send the
        // same headers from the TokenStore.
        ClientConfig headers = new ClientConfig(new TokenStore(app));
        ConfigRepository config = new ConfigRepository(app, new ConfigRestApi(new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + port + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()), new RetrofitProvider(), new Gson(), headers);
        TestObserver<Config> fetch = config.fetchRemoteConfig().test();
        // The fetch runs off the test thread, so this waits up to 10 s, idling the main looper
        // every 20 ms until the observer terminates. A timeout only ends the wait; the test
        // carries on from there.
        for (long end = System.currentTimeMillis() + 10_000; !fetch.isTerminated() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        FaqViewModel viewModel = new FaqViewModel(new AccountRepository(
                new AccountRestClient(config.getRetrofitProvider(), headers, app), app, new InMemoryContentRepository(), config));
        viewModel.setContext(app);

        viewModel.loadSections();
        long deadline = System.currentTimeMillis() + 10_000;
        // The sections arrive asynchronously too. Polling stops once getSections holds a value or
        // after 10 s.
        while (viewModel.getSections().getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Level 1 and position 1 select the second section's second question, according to the
        // test's description.
        viewModel.onItemClick(new FaqContentItem("How long is catch-up available?", 1, 1));

        FaqAnswer answer = viewModel.getSelectedAnswer().getValue();
        // The answer's title is the section name, "Watching", and its description is the question
        // text.
        assertEquals("Watching", answer.getTitle());
        assertEquals("How long is catch-up available?", answer.getDescription());
        assertEquals("Programmes of catch-up channels stay available for seven days.", answer.getAnswer());
    }
}
