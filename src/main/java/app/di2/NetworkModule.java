/*
 * Binds the app's REST clients. ConfigApi gets its own Retrofit instance, pointed at the
 * config_url string resource and using the shared Gson, RxJava2 calls on the io scheduler and the
 * injected OkHttpClient. The account, home-content, VOD, live and search clients are each built
 * from a RetrofitProvider and the ClientConfig. All of them except the account client also take
 * the UserApi, so UserApi must resolve first. The Reporter binding depends on ConfigRepository.
 */
package app.di2;

import android.app.Application;

import co.belnetra.platform.Platform;
import co.belnetra.platform.Reporter;

import app.account2.AccountRestClient;
import app.account2.ApiService;
import app.account2.ConfigApi;
import app.account2.ConfigRestApi;
import app.account2.HomeContentApi;
import app.account2.HomeContentClient;
import app.account2.LiveApiService;
import app.account2.LiveRestApiService;
import app.account2.RestApiService;
import app.account2.SearchApiService;
import app.account2.SearchRestApiService;
import app.account2.UserApi;
import app.account2.VodApi;
import app.account2.VodRestApi;
import app.media.ConfigRepository;
import com.google.gson.Gson;
import config.ClientConfig;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.RetrofitProvider;

@Module
public class NetworkModule {

    @Provides
    @Singleton
    ConfigApi provideConfigApi(Application application, Gson jsonMapper, OkHttpClient httpClient) {
        return new ConfigRestApi(
            new Retrofit.Builder()
                .baseUrl(application.getResources().getString(R.string.config_url))
                .addConverterFactory(GsonConverterFactory.create(jsonMapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(httpClient)
                .build()
        );
    }

    @Provides
    @Singleton
    UserApi provideUserApi(RetrofitProvider retrofitProvider, ClientConfig session, Application application) {
        return new AccountRestClient(retrofitProvider, session, application.getApplicationContext());
    }

    @Provides
    @Singleton
    HomeContentApi provideHomeContentApi(RetrofitProvider retrofitProvider, ClientConfig session, UserApi api) {
        return new HomeContentClient(retrofitProvider, session, api);
    }

    @Provides
    @Singleton
    ApiService provideApiService(RetrofitProvider retrofitProvider, ClientConfig session, UserApi api) {
        return new RestApiService(retrofitProvider, session, api);
    }

    @Provides
    @Singleton
    VodApi provideVodApi(RetrofitProvider retrofitProvider, ClientConfig session, UserApi api) {
        return new VodRestApi(retrofitProvider, session, api);
    }

    @Provides
    @Singleton
    LiveApiService provideLiveApiService(RetrofitProvider retrofitProvider, ClientConfig session, UserApi userApi) {
        return new LiveRestApiService(retrofitProvider, session, userApi);
    }

    @Provides
    @Singleton
    SearchApiService provideSearchApiService(RetrofitProvider retrofitProvider, ClientConfig session, UserApi userApi) {
        return new SearchRestApiService(retrofitProvider, session, userApi);
    }

    @Provides
    @Singleton
    Reporter provideReporter(ConfigRepository appManager) {
        Reporter reporter = Platform.getReporter();

        // A session is opened only when getCurrentSession() is null. It uses the analytics key
        // from the active config's environment and the name "default", and an existing session is
        // left as it is. Reading that key during provision means a null active config or
        // environment would throw here.
        if (reporter.getCurrentSession() == null)
            reporter.openSession(appManager.getActiveConfig().getEnvironment().getAnalyticsKey(), "default", null);

        return reporter;
    }
}
