package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the result of AppModule.provideGson; each get() calls that method again.
 */
public final class RetrofitFactory implements Factory<n8.e_2> {
  private final AppModule module;

  public RetrofitFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public n8.e_2 get() {
    return provideGson(module);
  }

  public static RetrofitFactory create(AppModule module) {
    return new RetrofitFactory(module);
  }

  public static n8.e_2 provideGson(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
