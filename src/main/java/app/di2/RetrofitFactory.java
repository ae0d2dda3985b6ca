/*
 * Supplies the Gson configured by AppModule.provideGson. It has no dependencies, so get() just
 * calls the module and rejects a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class RetrofitFactory implements Factory<Gson> {
  private final AppModule module;

  public RetrofitFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each call builds a new Gson through the module.
    return provideGson(module);
  }

  public static RetrofitFactory create(AppModule module) {
    return new RetrofitFactory(module);
  }

  public static Gson provideGson(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
