/*
 * Produces a SearchApiService through NetworkModule.provideSearchApiService, using a
 * RetrofitProvider, a ClientConfig and a UserApi from three providers. get() resolves them on each
 * call and routes through the static provideChecked, so both entry points share the same null
 * check. create() simply constructs the factory.
 */
package app.di2;

import app.account2.SearchApiService;
import app.account2.UserApi;
import config.ClientConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tv.cybedex.tucano.common.model.RetrofitProvider;

public final class SearchApiServiceFactory implements Factory<SearchApiService> {
	private final NetworkModule module;

	private final Provider<RetrofitProvider> retrofitProvider;

	private final Provider<ClientConfig> sessionProvider;

	private final Provider<UserApi> cacheProvider;

	/**
	 * Stores the module and providers as given; no provider is touched until get().
	 */
	public SearchApiServiceFactory(
			NetworkModule module,
			Provider<RetrofitProvider> retrofitProvider,
			Provider<ClientConfig> sessionProvider,
			Provider<UserApi> cacheProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
		this.sessionProvider = sessionProvider;
		this.cacheProvider = cacheProvider;
	}

	@Override
	public SearchApiService get() {
		// retrofitProvider, sessionProvider and cacheProvider are resolved in that order before
		// the module runs. An exception from any of them propagates out of get() with nothing
		// built.
		return provideChecked(module, retrofitProvider.get(), sessionProvider.get(), cacheProvider.get());
	}

	public static SearchApiServiceFactory create(
			NetworkModule module,
			Provider<RetrofitProvider> retrofitProvider,
			Provider<ClientConfig> sessionProvider,
			Provider<UserApi> cacheProvider) {
		return new SearchApiServiceFactory(module, retrofitProvider, sessionProvider, cacheProvider);
	}

	/**
	 * Usable without a factory once the three values are at hand. A null from
	 * provideSearchApiService becomes a NullPointerException with the message below.
	 */
	public static SearchApiService provideChecked(NetworkModule instance, RetrofitProvider retrofitProvider, ClientConfig sessionProvider, UserApi cacheProvider) {
		return Preconditions.checkNotNull(instance.provideSearchApiService(retrofitProvider, sessionProvider, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
	}
}
