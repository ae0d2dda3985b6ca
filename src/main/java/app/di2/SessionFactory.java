/*
 * Supplies ClientConfig by resolving a SessionStore and passing it to AppModule.provideSession,
 * which wraps it in a new ClientConfig. A null result raises a NullPointerException.
 */
package app.di2;

import config.ClientConfig;
import app.util.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionFactory implements Factory<ClientConfig> {
  private final AppModule module;

  private final Provider<SessionStore> provider;

  public SessionFactory(AppModule module, Provider<SessionStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ClientConfig get() {
    // The SessionStore provider is queried on every call, so ClientConfig instances share a store
    // only if that provider is scoped.
    return provideSession(module, provider.get());
  }

  public static SessionFactory create(AppModule module, Provider<SessionStore> provider) {
    return new SessionFactory(module, provider);
  }

  public static ClientConfig provideSession(AppModule instance, SessionStore sessionStore) {
    return Preconditions.checkNotNull(instance.provideSession(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
