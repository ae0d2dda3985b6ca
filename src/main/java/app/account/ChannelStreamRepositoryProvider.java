/*
 * Supplies VodRepository instances for Dagger. The constructor or create stores five providers,
 * and get() asks each provider for a value and passes the values straight to the VodRepository
 * constructor.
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
 * Builds a new VodRepository from five providers. Nothing is cached, so each get()
 * returns a separate instance and resolves every provider again.
 */
public final class ChannelStreamRepositoryProvider implements Factory<VodRepository> {

    /**
     * The five provider fields are final and set once, so a given factory always draws from the
     * same providers. Each field is matched to its constructor argument by its Provider type.
     */
    private final Provider<VodApi> dataStoreProvider;
    private final Provider<UserApi> configProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ContentRepository> userStoreProvider;
    private final Provider<ConfigRepository> analyticsProvider;

    /**
     * Stores the providers without calling them, so no dependency is built until get(). A null
     * provider is not rejected here and would fail only later, with a NullPointerException inside
     * get().
     */
    public ChannelStreamRepositoryProvider(Provider<VodApi> dataStoreProvider,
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

    /**
     * Static factory that does nothing beyond the constructor, taking the same parameters in the
     * same order.
     */
    public static ChannelStreamRepositoryProvider create(Provider<VodApi> dataStoreProvider,
                                                 Provider<UserApi> configProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<ContentRepository> userStoreProvider,
                                                 Provider<ConfigRepository> analyticsProvider) {

        return new ChannelStreamRepositoryProvider(dataStoreProvider, configProvider,
                applicationProvider, userStoreProvider, analyticsProvider);
    }

    @Override
    public VodRepository get() {
        // Arguments follow the VodRepository constructor order: VodApi, UserApi,
        // Application, ContentRepository, ConfigRepository. Reordering them there requires the
        // same change here.
        return new VodRepository(dataStoreProvider.get(), configProvider.get(),
                applicationProvider.get(), userStoreProvider.get(), analyticsProvider.get());
    }
}
