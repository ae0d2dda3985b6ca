package app.di2;

import inject.Factory;
import inject.Preconditions;
import logging.HttpLogging;

/**
 * Supplies HttpLogging from AppModule. Nothing is cached, so every get() calls the module again.
 */
public final class HttpLoggingFactory implements Factory<HttpLogging> {
	private final AppModule module;

	public HttpLoggingFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public HttpLogging get() {
		return provideChecked(module);
	}

	public static HttpLoggingFactory create(AppModule module) {
		return new HttpLoggingFactory(module);
	}

	/**
	 * A null from provideLoggingInterceptor is rejected here, not passed on.
	 */
	public static HttpLogging provideChecked(AppModule instance) {
		return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
