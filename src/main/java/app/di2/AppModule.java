/*
 * Provides the application-level bindings: a TokenStore as the SessionStore, a ClientConfig that
 * wraps that store, a ConfigRepository, a Gson that reads integers leniently, and an OkHttpClient
 * with basic logging and 30-second timeouts. Scoped bindings are built once per component.
 * RetrofitProvider is unscoped, so each request for it gets a new one.
 */
package app.di2;

import android.app.Application;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.account2.ConfigApi;
import app.media.ConfigRepository;
import config.ClientConfig;
import app.util.SessionStore;
import app.util.TokenStore;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import logging.Logger;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import tv.cybedex.tucano.common.model.RetrofitProvider;

@Module
public class AppModule {

    @Provides
    @Singleton
    SessionStore provideStorage(Application application) {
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
                                 Gson gson,
                                 ClientConfig session
    ) {
        return new ConfigRepository(application, configApi, retrofitProvider, gson, session);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // IDENTITY keeps JSON names equal to the Java field names. The integer factory handles
        // only Integer and int and returns null for every other type, so Gson falls back to its
        // own adapters for them.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .registerTypeAdapterFactory(new IntegerAdapterFactory())
                .create();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs the request and response lines without headers or bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return httpLoggingInterceptor;
    }

    @Provides
    @Singleton
    OkHttpClient provideHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        return new OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    }

    @Provides
    public RetrofitProvider provideRetrofitProvider() {
        return new RetrofitProvider();
    }

    // Reads integers leniently: decimal values are truncated, unreadable values are skipped and read as null.
    private class IntegerAdapterFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
            Class<? super T> rawType = type.getRawType();
            if (rawType == Integer.class || rawType == Integer.TYPE) {
                return
                    new TypeAdapter<T>() {
                        @Override public void write(JsonWriter cx, T value) {

                        }

                        @Override public T read(JsonReader reader) throws IOException {
                            try {
                                // nextInt throws NumberFormatException on a number or string that
                                // is not an exact int, such as 2.7, and the token can then still
                                // be read by nextString. It throws IllegalStateException on tokens
                                // that are neither a number nor a string, such as null or true.
                                return  (T) new Integer(reader.nextInt());
                            }
                            catch (NumberFormatException nfe) {
                                Logger.d("catch value int error NumberFormatException");
                                String text = reader.nextString();
                                try {
                                    // The text is parsed as a double and truncated toward zero:
                                    // 2.7 gives 2, -3.9 gives -3, and values beyond the int range
                                    // clamp to the int limits.
                                    return (T) new Integer((int) Double.valueOf(text).intValue());
                                }
                                catch (NumberFormatException unreadable) {
                                    Logger.d("catch value int error NumberFormatException 2");
                                    // Non-numeric text such as "abc" ends as null here. nextString
                                    // has already consumed the token.
                                    return null;
                                }
                            }
                            catch (IllegalStateException ise) {
                                Logger.d("catch value int error IllegalStateException 2");
                                // skipValue consumes the unread token, which keeps the reader
                                // aligned for the next field.
                                reader.skipValue();
                                return null;
                            }
                        }
                    };

            } else {
                // Returning null means this factory declines the type.
                return null;
            }
        }
    }
}
