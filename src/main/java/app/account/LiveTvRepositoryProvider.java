/*
 * Supplies LiveTvRepository instances for Dagger, building a new one from four providers on every
 * get() with no caching.
 */
package app.account;

import android.app.Application;

import app.account2.LiveApiService;
import app.account2.UserApi;
import app.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTvRepositoryProvider implements Factory<LiveTvRepository> {

    /**
     * Each field matches a constructor argument by its Provider type. applicationProvider yields
     * the ContentRepository and contextProvider yields the Application.
     */
    private final Provider<LiveApiService> dataStoreProvider;
    private final Provider<ContentRepository> applicationProvider;
    private final Provider<Application> contextProvider;
    private final Provider<UserApi> configProvider;

    public LiveTvRepositoryProvider(Provider<LiveApiService> dataStoreProvider,
                               Provider<ContentRepository> applicationProvider,
                               Provider<Application> contextProvider,
                               Provider<UserApi> configProvider) {

        this.dataStoreProvider = dataStoreProvider;
        this.applicationProvider = applicationProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static LiveTvRepositoryProvider create(Provider<LiveApiService> dataStoreProvider,
                                        Provider<ContentRepository> applicationProvider,
                                        Provider<Application> contextProvider,
                                        Provider<UserApi> configProvider) {

        return new LiveTvRepositoryProvider(dataStoreProvider, applicationProvider, contextProvider, configProvider);
    }

    @Override
    public LiveTvRepository get() {
        // Argument order follows the LiveTvRepository constructor: LiveApiService,
        // ContentRepository, Application, UserApi. The Application must not be null, because that
        // constructor calls getApplicationContext on it at once.
        return new LiveTvRepository(dataStoreProvider.get(), applicationProvider.get(),
                contextProvider.get(), configProvider.get());
    }
}
