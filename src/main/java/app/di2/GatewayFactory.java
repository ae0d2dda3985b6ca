package app.di2;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;
import javax.inject.Provider;

/**
 * Builds the OkHttpClient from AppModule around whatever HttpLoggingInterceptor loggingProvider yields.
 */
public final class GatewayFactory implements Factory<OkHttpClient> {

	private final Provider<HttpLoggingInterceptor> loggingProvider;

	private final AppModule module;

	public GatewayFactory(
			AppModule module,
			Provider<HttpLoggingInterceptor> loggingProvider) {
		this.module = module;
		this.loggingProvider = loggingProvider;
	}

	@Override
	public OkHttpClient get() {
		return provideChecked(module, loggingProvider.get());
	}

	public static GatewayFactory create(AppModule module, Provider<HttpLoggingInterceptor> loggingProvider) {
		return new GatewayFactory(module, loggingProvider);
	}

	/**
	 * The logging instance is handed over as given. A null OkHttpClient from provideHttpClient is
	 * rejected.
	 */
	public static OkHttpClient provideChecked(AppModule instance, HttpLoggingInterceptor logging) {
		return Preconditions.checkNotNull(instance.provideHttpClient(logging), "Cannot return null from a non-@Nullable @Provides method");
	}
}
