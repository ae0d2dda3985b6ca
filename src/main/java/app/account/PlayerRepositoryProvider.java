package app.account;

import android.app.Application;

import app.account2.UserApi;
import app.repository.ContentRepository;
import app.media.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AccountRepository from four providers. Nothing is cached, so each get() returns a
 * separate instance and resolves every provider again.
 */
public final class PlayerRepositoryProvider implements Factory<AccountRepository> {

    private final Provider<UserApi> configProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ContentRepository> userStoreProvider;
    private final Provider<ConfigRepository> analyticsProvider;

    public PlayerRepositoryProvider(Provider<UserApi> configProvider,
                                    Provider<Application> applicationProvider,
                                    Provider<ContentRepository> userStoreProvider,
                                    Provider<ConfigRepository> analyticsProvider) {
        this.configProvider = configProvider;
        this.applicationProvider = applicationProvider;
        this.userStoreProvider = userStoreProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static PlayerRepositoryProvider create(Provider<UserApi> configProvider,
                                                  Provider<Application> applicationProvider,
                                                  Provider<ContentRepository> userStoreProvider,
                                                  Provider<ConfigRepository> analyticsProvider) {

        // Only stores the providers; none of them is resolved until get() is called.
        return new PlayerRepositoryProvider(configProvider, applicationProvider, userStoreProvider, analyticsProvider);
    }

    @Override
    public AccountRepository get() {
        // Arguments follow the AccountRepository constructor order: UserApi, Application,
        // ContentRepository, ConfigRepository. Any change there must be mirrored here.
        return new AccountRepository(configProvider.get(), applicationProvider.get(),
                userStoreProvider.get(), analyticsProvider.get());
    }
}
