/*
 * Wraps AppModule.provideLoggingInterceptor as a Dagger Factory. get() and the static
 * provideChecked share one null-checked path.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies HttpLoggingInterceptor from AppModule. Nothing is cached, so every get() calls the module again.
 */
public final class HttpLoggingFactory implements Factory<HttpLoggingInterceptor> {
	private final AppModule module;

	public HttpLoggingFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public HttpLoggingInterceptor get() {
		return provideChecked(module);
	}

	public static HttpLoggingFactory create(AppModule module) {
		return new HttpLoggingFactory(module);
	}

	/**
	 * Takes the module directly, so code that holds an AppModule can get the interceptor without
	 * building a factory. A null return throws NullPointerException.
	 */
	public static HttpLoggingInterceptor provideChecked(AppModule instance) {
		return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
