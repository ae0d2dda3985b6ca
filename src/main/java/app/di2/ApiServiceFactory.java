/*
 * Builds ConfigRepository objects from an Application, a ConfigApi, a RetrofitProvider, a Gson and
 * a ClientConfig, passing them to AppModule.provideAppManager. It is built through create() or the
 * constructor from the module and five providers. get() resolves those providers only when it is
 * called, and the static helper turns a null from the module into an exception.
 */
package app.di2;

import android.app.Application;

import app.account2.ConfigApi;
import app.media.ConfigRepository;
import config.ClientConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tv.cybedex.tucano.common.model.RetrofitProvider;
import com.google.gson.Gson;

public final class ApiServiceFactory implements Factory<ConfigRepository> {
  private final AppModule module;

  private final Provider<Application> application;

  private final Provider<ConfigApi> configApi;

  private final Provider<RetrofitProvider> provider;

  private final Provider<Gson> jsonMapper;

  private final Provider<ClientConfig> clientConfig;

  public ApiServiceFactory(AppModule module, Provider<Application> application,
      Provider<ConfigApi> configApi, Provider<RetrofitProvider> provider,
      Provider<Gson> jsonMapper, Provider<ClientConfig> clientConfig) {
    this.module = module;
    this.application = application;
    this.configApi = configApi;
    this.provider = provider;
    this.jsonMapper = jsonMapper;
    this.clientConfig = clientConfig;
  }

  @Override
  public ConfigRepository get() {
    // Providers are resolved in argument order on each call. Each call runs the module method
    // again, which constructs a new ConfigRepository.
    return provideAppManager(module, application.get(), configApi.get(), provider.get(), jsonMapper.get(), clientConfig.get());
  }

  public static ApiServiceFactory create(AppModule module, Provider<Application> application,
      Provider<ConfigApi> configApi, Provider<RetrofitProvider> provider,
      Provider<Gson> jsonMapper, Provider<ClientConfig> clientConfig) {
    return new ApiServiceFactory(module, application, configApi, provider, jsonMapper, clientConfig);
  }

  public static ConfigRepository provideAppManager(AppModule instance, Application application,
      ConfigApi configApi, RetrofitProvider retrofitProvider, Gson gson, ClientConfig session) {
    // If provideAppManager returns null, this throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAppManager(application, configApi, retrofitProvider, gson, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
