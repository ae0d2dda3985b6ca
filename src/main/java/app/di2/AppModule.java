package app.di2;

import android.app.Application;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.account2.ConfigApi;
import app.logging.Logger;
import app.media.ConfigRepository;
import app.session.ClientConfig;
import app.util.SessionStore;
import app.util.TokenStore;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import tv.cybedex.tucano.common.model.RetrofitProvider;

@Module
public class AppModule {

    @Provides
    @Singleton
    SessionStore provideStorage(Application application) {
        // The SessionStore binding is backed by TokenStore, and provideSession wraps that same
        // instance.
        return new TokenStore(application);
    }

    @Provides
    @Singleton
    ClientConfig provideSession(SessionStore storage) {
        return new ClientConfig(storage);
    }

    @Provides
    @Singleton
    public ConfigRepository provideAppManager(Application application,
                                 ConfigApi configApi,
                                 RetrofitProvider retrofitProvider,
                                 n8.e_2 gson,
                                 ClientConfig session
    ) {
        // Receives the single provideGson instance, so its parsing shares the lenient integer
        // rules below.
        return new ConfigRepository(application, configApi, retrofitProvider, gson, session);
    }

    @Provides
    @Singleton
    n8.e_2 provideGson() {
        // The IntegerAdapterFactory registered here governs every Integer and int this instance
        // reads, including ConfigApi responses built with it in NetworkModule.
        return new n8.f_2()
                .d(n8.c_2.IDENTITY)
                .c(new IntegerAdapterFactory())
                .b();
    }

    @Provides
    @Singleton
    ed.a_2 provideLoggingInterceptor() {
        ed.a_2 httpLoggingInterceptor = new ed.a_2();
        httpLoggingInterceptor.e(ed.a_2.a_3.BASIC);
        return httpLoggingInterceptor;
    }

    @Provides
    @Singleton
    rc.a0_2 provideHttpClient(ed.a_2 httpLoggingInterceptor) {
        // Both 30-second limits apply to every request made through this client, ConfigApi calls
        // included.
        return new rc.a0_2.a_2()
            .a(httpLoggingInterceptor)
            .c(30, TimeUnit.SECONDS)
            .J(30, TimeUnit.SECONDS)
            .b();
    }

    /**
     * Unscoped, so each injection point receives its own RetrofitProvider rather than a shared
     * one.
     */
    @Provides
    public RetrofitProvider provideRetrofitProvider() {
        return new RetrofitProvider();
    }

    // Reads integers leniently: decimal values are truncated, unreadable values are skipped and read as null.
    private class IntegerAdapterFactory implements n8.z_2 {
        @Override
        public <T> n8.y_2<T> a(final n8.e_2 gson, u8.a_2<T> type) {
            Class<? super T> rawType = type.c();
            // Boxed Integer and primitive int both match, so int fields get the lenient reading
            // too.
            if (rawType == Integer.class || rawType == Integer.TYPE) {
                return
                    new n8.y_2<T>() {
                        @Override public void f(v8.c_2 cx, T value) {

                        }

                        @Override public T d(v8.a_2 reader) throws IOException {
                            try {
                                return  (T) new Integer(reader.S());
                            }
                            catch (NumberFormatException nfe) {
                                Logger.d("catch value int error NumberFormatException");
                                // Double.intValue truncates toward zero and saturates. For
                                // example, 12.7 gives 12, -3.9 gives -3, and 1e12 gives
                                // 2147483647.
                                return (T) new Integer((int) Double.valueOf(reader.O()).intValue());
                            }
                            catch (IllegalStateException ise) {
                                Logger.d("catch value int error IllegalStateException 2");
                                reader.D0();
                                return null;
                            }
                        }
                    };

            } else {
                // Returning null means this factory declines every type other than Integer and
                // int.
                return null;
            }
        }
    }
}
