/*
 * Supplies ConfigApi instances by resolving an Application, a Gson and an OkHttpClient and passing
 * them to NetworkModule.provideConfigApi, which builds a Retrofit client from them. The static
 * helper turns a null result into an exception.
 */
package app.di2;

import android.app.Application;

import app.account2.ConfigApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;

public final class AppServiceFactory implements Factory<ConfigApi> {
  private final NetworkModule module;

  private final Provider<Application> application;

  private final Provider<Gson> jsonMapper;

  private final Provider<OkHttpClient> httpClient;

  public AppServiceFactory(NetworkModule module, Provider<Application> application,
      Provider<Gson> jsonMapper, Provider<OkHttpClient> httpClient) {
    this.module = module;
    this.application = application;
    this.jsonMapper = jsonMapper;
    this.httpClient = httpClient;
  }

  @Override
  public ConfigApi get() {
    // Nothing is cached here. Each call resolves the three providers and builds a new
    // Retrofit-backed ConfigApi.
    return provideConfigApi(module, application.get(), jsonMapper.get(), httpClient.get());
  }

  public static AppServiceFactory create(NetworkModule module, Provider<Application> application,
      Provider<Gson> jsonMapper, Provider<OkHttpClient> httpClient) {
    return new AppServiceFactory(module, application, jsonMapper, httpClient);
  }

  public static ConfigApi provideConfigApi(NetworkModule instance, Application application,
      Gson jsonMapper, OkHttpClient client) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideConfigApi(application, jsonMapper, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
