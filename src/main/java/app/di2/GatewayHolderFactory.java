/*
 * Supplies a ContentRepository by taking a ConfigRepository from contextProvider and passing it to
 * ServiceModule.createGateway. That method returns a new InMemoryContentRepository on every call,
 * so each get() yields a distinct repository.
 */
package app.di2;

import app.media.ConfigRepository;
import app.repository.ContentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GatewayHolderFactory implements Factory<ContentRepository> {
	private final Provider<ConfigRepository> contextProvider;

	private final ServiceModule module;

	public GatewayHolderFactory(
			ServiceModule module,
			Provider<ConfigRepository> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public ContentRepository get() {
		// The ConfigRepository is requested on every get(), before createGateway runs.
		return provideChecked(module, contextProvider.get());
	}

	public static GatewayHolderFactory create(ServiceModule module, Provider<ConfigRepository> contextProvider) {
		return new GatewayHolderFactory(module, contextProvider);
	}

	/**
	 * Static so code that already holds a resolved ConfigRepository can skip the Provider. A null
	 * from createGateway throws NullPointerException carrying the message below.
	 */
	public static ContentRepository provideChecked(ServiceModule instance, ConfigRepository contextProvider) {
		return Preconditions.checkNotNull(instance.createGateway(contextProvider), "Cannot return null from a non-@Nullable @Provides method");
	}
}
