package app.di2;

import android.app.Application;

import app.account2.ConfigApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ConfigApi through NetworkModule, not AppModule. Each get() resolves the application,
 * jsonMapper and httpClient, then calls provideConfigApi.
 */
public final class AppServiceFactory implements Factory<ConfigApi> {
  private final NetworkModule module;

  private final Provider<Application> application;

  private final Provider<n8.e_2> jsonMapper;

  private final Provider<rc.a0_2> httpClient;

  public AppServiceFactory(NetworkModule module, Provider<Application> application,
      Provider<n8.e_2> jsonMapper, Provider<rc.a0_2> httpClient) {
    this.module = module;
    this.application = application;
    this.jsonMapper = jsonMapper;
    this.httpClient = httpClient;
  }

  @Override
  public ConfigApi get() {
    return provideConfigApi(module, application.get(), jsonMapper.get(), httpClient.get());
  }

  public static AppServiceFactory create(NetworkModule module, Provider<Application> application,
      Provider<n8.e_2> jsonMapper, Provider<rc.a0_2> httpClient) {
    return new AppServiceFactory(module, application, jsonMapper, httpClient);
  }

  public static ConfigApi provideConfigApi(NetworkModule instance, Application application,
      n8.e_2 jsonMapper, rc.a0_2 client) {
    // A null ConfigApi throws NullPointerException with this message instead of reaching callers.
    return Preconditions.checkNotNull(instance.provideConfigApi(application, jsonMapper, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
