/*
 * Supplies RetrofitProvider, the type the NetworkModule factories here take, by calling
 * AppModule.provideRetrofitProvider, which needs no dependencies.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tv.cybedex.tucano.common.model.RetrofitProvider;

public final class RetrofitProviderFactory implements Factory<RetrofitProvider> {
	private final AppModule module;

	public RetrofitProviderFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public RetrofitProvider get() {
		// No caching happens here, so each get() invokes the module method again.
		return provideChecked(module);
	}

	public static RetrofitProviderFactory create(AppModule module) {
		return new RetrofitProviderFactory(module);
	}

	/**
	 * Throws NullPointerException with the message below when the module returns null.
	 */
	public static RetrofitProvider provideChecked(AppModule instance) {
		return Preconditions.checkNotNull(instance.provideRetrofitProvider(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
