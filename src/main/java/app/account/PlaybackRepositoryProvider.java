/*
 * Supplies AssetRepository instances for Dagger. It holds five providers and, on each get(), draws
 * one value from each and hands the values to the AssetRepository constructor.
 */
package app.account;

import android.app.Application;

import app.account2.UserApi;
import app.account2.VodApi;
import app.media.ConfigRepository;
import app.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AssetRepository from five providers. Nothing is cached, so each get() returns a
 * separate instance and pulls fresh values from every provider.
 */
public final class PlaybackRepositoryProvider implements Factory<AssetRepository> {

    /**
     * Final fields set once by the constructor. Match each field to its constructor argument by
     * its Provider type when editing.
     */
    private final Provider<VodApi> dataStoreProvider;
    private final Provider<UserApi> configProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ContentRepository> userStoreProvider;
    private final Provider<ConfigRepository> analyticsProvider;

    /**
     * Only stores the providers and calls none of them, so nothing is built here. A null provider
     * surfaces later as a NullPointerException in get().
     */
    public PlaybackRepositoryProvider(Provider<VodApi> dataStoreProvider,
                            Provider<UserApi> configProvider,
                            Provider<Application> applicationProvider,
                            Provider<ContentRepository> userStoreProvider,
                            Provider<ConfigRepository> analyticsProvider) {

        this.dataStoreProvider = dataStoreProvider;
        this.configProvider = configProvider;
        this.applicationProvider = applicationProvider;
        this.userStoreProvider = userStoreProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static PlaybackRepositoryProvider create(Provider<VodApi> dataStoreProvider,
                                          Provider<UserApi> configProvider,
                                          Provider<Application> applicationProvider,
                                          Provider<ContentRepository> userStoreProvider,
                                          Provider<ConfigRepository> analyticsProvider) {

        // Static factory equal to calling the constructor, with the same parameter order.
        return new PlaybackRepositoryProvider(dataStoreProvider, configProvider, applicationProvider, userStoreProvider, analyticsProvider);
    }

    @Override
    public AssetRepository get() {
        // Arguments follow the AssetRepository constructor order: VodApi, UserApi, Application,
        // ContentRepository, ConfigRepository. Any change there must be mirrored here.
        return new AssetRepository(dataStoreProvider.get(), configProvider.get(),
                applicationProvider.get(), userStoreProvider.get(), analyticsProvider.get());
    }
}
