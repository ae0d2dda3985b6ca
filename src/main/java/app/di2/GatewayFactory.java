package app.di2;

import http.HttpClient;
import inject.Factory;
import inject.Preconditions;
import logging.HttpLogging;
import provider.Provider;

/**
 * Builds the HttpClient from AppModule around whatever HttpLogging loggingProvider yields.
 */
public final class GatewayFactory implements Factory<HttpClient> {

	private final Provider<HttpLogging> loggingProvider;

	private final AppModule module;

	public GatewayFactory(
			AppModule module,
			Provider<HttpLogging> loggingProvider) {
		this.module = module;
		this.loggingProvider = loggingProvider;
	}

	@Override
	public HttpClient get() {
		return provideChecked(module, loggingProvider.get());
	}

	public static GatewayFactory create(AppModule module, Provider<HttpLogging> loggingProvider) {
		return new GatewayFactory(module, loggingProvider);
	}

	/**
	 * The logging instance is handed over as given. A null HttpClient from provideHttpClient is
	 * rejected.
	 */
	public static HttpClient provideChecked(AppModule instance, HttpLogging logging) {
		return Preconditions.checkNotNull(instance.provideHttpClient(logging), "Cannot return null from a non-@Nullable @Provides method");
	}
}
