/*
 * Produces a VodApi through NetworkModule.provideVodApi from a RetrofitProvider, a ClientConfig
 * and a UserApi taken from separate providers. get() resolves the three and hands them to the
 * static provideChecked, which throws on a null result. create() is a plain constructor call.
 */
package app.di2;

import app.account2.UserApi;
import app.account2.VodApi;
import config.ClientConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tv.cybedex.tucano.common.model.RetrofitProvider;

public final class VodApiFactory implements Factory<VodApi> {
	private final NetworkModule module;

	private final Provider<RetrofitProvider> retrofitProvider;

	private final Provider<ClientConfig> sessionProvider;

	private final Provider<UserApi> cacheProvider;

	/**
	 * Keeps the providers unresolved, so creating this factory builds none of its dependencies.
	 */
	public VodApiFactory(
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
	public VodApi get() {
		// Arguments resolve left to right: retrofitProvider, sessionProvider, then cacheProvider,
		// before provideVodApi runs. The call is repeated in full on every get().
		return provideChecked(module, retrofitProvider.get(), sessionProvider.get(), cacheProvider.get());
	}

	public static VodApiFactory create(
			NetworkModule module,
			Provider<RetrofitProvider> retrofitProvider,
			Provider<ClientConfig> sessionProvider,
			Provider<UserApi> cacheProvider) {
		return new VodApiFactory(module, retrofitProvider, sessionProvider, cacheProvider);
	}

	/**
	 * Static so callers holding resolved values can skip the providers. A null VodApi throws
	 * NullPointerException carrying the message below.
	 */
	public static VodApi provideChecked(NetworkModule instance,
										RetrofitProvider retrofitProvider,
										ClientConfig sessionProvider,
										UserApi cacheProvider) {
		return Preconditions.checkNotNull(instance.provideVodApi(retrofitProvider, sessionProvider, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
	}
}
