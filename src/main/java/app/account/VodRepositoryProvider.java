/*
 * Supplies HomeRepository instances for Dagger, building a fresh one from four providers on every
 * get().
 */
package app.account;

import android.app.Application;

import app.account2.HomeContentApi;
import app.repository.ContentRepository;
import app.media.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodRepositoryProvider implements Factory<HomeRepository> {

    private final Provider<HomeContentApi> remoteApiProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ContentRepository> userStoreProvider;
    private final Provider<ConfigRepository> analyticsProvider;

    /**
     * The ContentRepository provider arrives as configProvider and is kept in userStoreProvider.
     * create passes its arguments to this constructor unchanged and in the same order.
     */
    public VodRepositoryProvider(Provider<HomeContentApi> remoteApiProvider,
                                 Provider<Application> applicationProvider,
                                 Provider<ContentRepository> configProvider,
                                 Provider<ConfigRepository> analyticsProvider) {

        this.remoteApiProvider = remoteApiProvider;
        this.applicationProvider = applicationProvider;
        this.userStoreProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static VodRepositoryProvider create(Provider<HomeContentApi> remoteApiProvider,
                                               Provider<Application> applicationProvider,
                                               Provider<ContentRepository> configProvider,
                                               Provider<ConfigRepository> analyticsProvider) {

        return new VodRepositoryProvider(remoteApiProvider, applicationProvider, configProvider, analyticsProvider);
    }

    @Override
    public HomeRepository get() {
        // Passes HomeContentApi, Application, ContentRepository and ConfigRepository in that
        // order. Any change to the HomeRepository constructor's parameter order must be repeated
        // here.
        return new HomeRepository(remoteApiProvider.get(), applicationProvider.get(),
                userStoreProvider.get(), analyticsProvider.get());
    }
}
