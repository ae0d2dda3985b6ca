/*
 * Checks what a logged-out account leaves behind and what it still asks of the server. setUp
 * builds a ConfigRepository and puts it into the application by reflection. Each test then builds
 * repositories over proxies from fake, which write every API method name they receive into calls
 * and hand back requests that never answer. So the tests see which endpoints were called, and a
 * result that arrives at all cannot have come from the network. JUnit makes a new instance per
 * test, so calls and store start empty each time.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account2.ConfigApi;
import app.account2.UserApi;
import app.account2.VodApi;
import app.media.ConfigRepository;
import app.repository.InMemoryContentRepository;
import app.util.SessionPrefs;
import config.ClientConfig;
import io.reactivex.Observable;
import io.reactivex.Single;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.RetrofitProvider;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.FavouriteChannel;
import tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetsRequest;

@RunWith(RobolectricTestRunner.class)
public class LoggedOutUserTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by every repository in a test, so the test can seed the user and favourites and read
     * them back afterwards.
     */
    private final InMemoryContentRepository store = new InMemoryContentRepository();
    /** The API calls made, by method name. */
    private final List<String> calls = new ArrayList<>();
    private ConfigRepository config;

    @Before
    public void setUp() throws Exception {
        config = new ConfigRepository(app, fake(ConfigApi.class), new RetrofitProvider(), new Gson(), new ClientConfig());
        // what the dependency graph does at start-up: the application gets the configuration
        Field field = TucanoApplication.class.getDeclaredField("configRepository");
        // The field is private; setAccessible lets set write it.
        field.setAccessible(true);
        field.set(app, config);
    }

    /** An API that records each call; its requests never answer. */
    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> api) {
        // A dynamic proxy implements the whole API interface with this one handler.
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // Object methods are answered here and not recorded: equals is identity with the
                // argument, hashCode is the identity hash, and toString gives the interface name.
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : api.getName();
            }
            calls.add(method.getName());
            // Single and Observable methods get a source that never emits, so a request stays
            // pending forever; any other return type gets null.
            return method.getReturnType() == Single.class ? Single.never()
                    : method.getReturnType() == Observable.class ? Observable.never() : null;
        });
    }

    @Test
    public void logoutClearsTheTokensTheSessionAndTheStoredUser() {
        AccountRepository repository = new AccountRepository(fake(UserApi.class), app, store, config);
        // A logged-in user with an email, so the test can see logout replace it.
        store.saveUser(new User(7, true, "viewer@example.org", "eng", "eng"));
        store.saveFavourites(Collections.singletonList(new FavouriteChannel(3, 1)));
        SessionPrefs.getInstance(app).setUserLoggedIn(true);
        // A stored profile and a selected-group entry; logout must remove both keys.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("PREF_PROFILE", "{}").putString("USER_SELECTED_GROUP_5", "news").commit();

        // assertValue checks what has arrived by now, so logout must emit true without waiting on
        // the fake API, whose requests never answer.
        repository.logout().test().assertValue(true);

        // containsAll ignores order and any other calls made; it only requires that these four
        // endpoints were reached.
        assertTrue(calls.containsAll(List.of("verifySession", "removeAuthToken", "removeDeviceToken", "removeProfileToken")));
        // Logout leaves a user in place, not null: a not-logged one without an email.
        User user = repository.getCurrentUser();
        assertFalse(user.isLogged());
        assertNull(user.getEmail());
        assertEquals(0, store.fetchFavouriteChannels().blockingFirst().size());
        assertFalse(SessionPrefs.getInstance(app).isUserLoggedIn());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        assertFalse(preferences.contains("PREF_PROFILE"));
        assertFalse(preferences.contains("USER_SELECTED_GROUP_5"));
    }

    /**
     * One VodApi fake is shared by both repositories, and every fake records into the same calls
     * list.
     */
    @Test
    public void withoutALoggedInUserActiveAssetsAreEmptyAndNotRequested() {
        VodApi vodApi = fake(VodApi.class);
        AssetRepository assets = new AssetRepository(vodApi, fake(UserApi.class), app, store, config);
        VodRepository vod = new VodRepository(vodApi, fake(UserApi.class), app, store, config);

        // no user stored
        assertTrue(assets.fetchActiveAssets(new ActiveAssetsRequest("eng")).blockingGet().isEmpty());
        // blockingGet would hang forever had the request gone to the never-answering fake, so an
        // empty result that returns shows the API was not used.
        assertTrue(vod.updateContinueWatching(new ActiveAssetsRequest("eng")).blockingGet().isEmpty());
        // the logged-out placeholder
        User loggedOut = new User(0, false, null, "eng", "eng");
        store.saveUser(loggedOut);
        assertTrue(assets.fetchActiveAssets(new ActiveAssetsRequest("eng")).blockingGet().isEmpty());
        assertTrue(vod.updateContinueWatching(new ActiveAssetsRequest("eng")).blockingGet().isEmpty());
        // Fetching assets for that placeholder user must also stay off the network.
        assertTrue(vod.fetchAssets(loggedOut, "movie").blockingGet().isEmpty());

        // Empty also covers the ConfigApi and both UserApi fakes, so no endpoint of any API was
        // called.
        assertEquals(Collections.emptyList(), calls);
    }
}
