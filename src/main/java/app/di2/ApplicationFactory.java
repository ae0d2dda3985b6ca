/*
 * Supplies the SessionStore by resolving the Application and calling AppModule.provideStorage,
 * which wraps it in a new TokenStore on every call. A null result raises a NullPointerException.
 */
package app.di2;

import android.app.Application;

import app.util.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationFactory implements Factory<SessionStore> {
  private final AppModule module;

  private final Provider<Application> application;

  public ApplicationFactory(AppModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public SessionStore get() {
    // The Application is resolved when get() is called, not when the factory is built.
    return provideStorage(module, application.get());
  }

  public static ApplicationFactory create(AppModule module, Provider<Application> application) {
    return new ApplicationFactory(module, application);
  }

  public static SessionStore provideStorage(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideStorage(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
