/*
 * Produces a UserApi through NetworkModule.provideUserApi from a RetrofitProvider, a ClientConfig
 * and the Application. UserApi is the type that the HomeContentApi, LiveApiService,
 * SearchApiService and VodApi factories take through their cacheProvider. This factory itself
 * depends on no UserApi. get() resolves its inputs and delegates to the static provideChecked,
 * which rejects null.
 */
package app.di2;

import android.app.Application;
import app.account2.UserApi;
import config.ClientConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tv.cybedex.tucano.common.model.RetrofitProvider;

public final class UserApiFactory implements Factory<UserApi> {
	private final Provider<RetrofitProvider> retrofitProvider;

	private final NetworkModule module;

	private final Provider<ClientConfig> sessionProvider;

	private final Provider<Application> applicationProvider;

	/**
	 * Only stores its arguments; the Application and other inputs are first requested in get().
	 */
	public UserApiFactory(
			NetworkModule module,
			Provider<RetrofitProvider> retrofitProvider,
			Provider<ClientConfig> sessionProvider,
			Provider<Application> applicationProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
		this.sessionProvider = sessionProvider;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public UserApi get() {
		// Evaluates retrofitProvider, then sessionProvider, then applicationProvider before
		// calling the module. Each get() repeats all of them, as nothing is cached.
		return provideChecked(module, retrofitProvider.get(), sessionProvider.get(), applicationProvider.get());
	}

	public static UserApiFactory create(
			NetworkModule module,
			Provider<RetrofitProvider> retrofitProvider,
			Provider<ClientConfig> sessionProvider,
			Provider<Application> applicationProvider) {
		return new UserApiFactory(module, retrofitProvider, sessionProvider, applicationProvider);
	}

	/**
	 * A null UserApi from the module throws NullPointerException with the message below.
	 */
	public static UserApi provideChecked(NetworkModule instance, RetrofitProvider retrofitProvider, ClientConfig sessionProvider, Application applicationProvider) {
		return Preconditions.checkNotNull(instance.provideUserApi(retrofitProvider, sessionProvider, applicationProvider), "Cannot return null from a non-@Nullable @Provides method");
	}
}
