/*
 * Builds a Reporter by taking a ConfigRepository from contextProvider and passing it to
 * NetworkModule.provideReporter. The null check is shared by get() and the static provideChecked.
 */
package app.di2;

import app.media.ConfigRepository;
import co.belnetra.platform.Reporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReporterFactory implements Factory<Reporter> {
	private final Provider<ConfigRepository> contextProvider;

	private final NetworkModule module;

	public ReporterFactory(
			NetworkModule module,
			Provider<ConfigRepository> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public Reporter get() {
		// The ConfigRepository is fetched again on each get(). Whether that returns the same
		// instance depends on how its provider is bound.
		return provideChecked(module, contextProvider.get());
	}

	public static ReporterFactory create(NetworkModule module, Provider<ConfigRepository> contextProvider) {
		return new ReporterFactory(module, contextProvider);
	}

	/**
	 * A null Reporter from the module throws NullPointerException carrying the message below.
	 */
	public static Reporter provideChecked(NetworkModule instance, ConfigRepository contextProvider) {
		return Preconditions.checkNotNull(instance.provideReporter(contextProvider), "Cannot return null from a non-@Nullable @Provides method");
	}
}
