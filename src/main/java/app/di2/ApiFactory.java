/*
 * Supplies ApiService instances by resolving a RetrofitProvider, a ClientConfig and a UserApi from
 * its providers and passing them to NetworkModule.provideApiService. The static helper turns a
 * null result into an exception, so get() never returns null.
 */
package app.di2;

import app.account2.ApiService;
import app.account2.UserApi;
import config.ClientConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tv.cybedex.tucano.common.model.RetrofitProvider;

public final class ApiFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<RetrofitProvider> provider;

  private final Provider<ClientConfig> clientConfig;

  private final Provider<UserApi> userApi;

  public ApiFactory(NetworkModule module, Provider<RetrofitProvider> provider,
      Provider<ClientConfig> clientConfig, Provider<UserApi> userApi) {
    this.module = module;
    this.provider = provider;
    this.clientConfig = clientConfig;
    this.userApi = userApi;
  }

  @Override
  public ApiService get() {
    // The three providers are queried in argument order on every call. Nothing is cached here, so
    // each call runs the module method, which constructs a new RestApiService.
    return provideApiService(module, provider.get(), clientConfig.get(), userApi.get());
  }

  public static ApiFactory create(NetworkModule module, Provider<RetrofitProvider> provider,
      Provider<ClientConfig> clientConfig, Provider<UserApi> userApi) {
    return new ApiFactory(module, provider, clientConfig, userApi);
  }

  public static ApiService provideApiService(NetworkModule instance, RetrofitProvider retrofitProvider,
      ClientConfig session, UserApi api) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideApiService(retrofitProvider, session, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
