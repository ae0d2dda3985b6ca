/*
 * Keeps the app's configuration, from a bundled config.json read at construction and a remote one
 * fetched on demand; activeConfig prefers the remote one. fetchRemoteConfig reloads the bundled
 * file and requests the remote config. On success or failure it builds a Retrofit instance for the
 * chosen server URL and hands it to retrofitProvider. That Retrofit uses an OkHttp client that
 * logs bodies, adds headers from headersMap and follows 308 redirects. Nothing is fetched or
 * installed until the returned Single is subscribed.
 */
package app.media

import android.app.Application
import android.content.Context
import app.account2.ConfigApi
import config.ClientConfig
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import tv.cybedex.tucano.common.model.RetrofitProvider
import tv.cybedex.tucano.common.model.config.Config
import tv.cybedex.tucano.common.restservice.pojo.config.ConfigRequest

class ConfigRepository(
    private val application: Application,
    private val configRestService: ConfigApi,
    val retrofitProvider: RetrofitProvider,
    val gson: Gson,
    val headersMap: ClientConfig
) {

    /**
     * Written only in doOnSuccess, so it stays null until a fetch succeeds.
     */
    private var remoteConfig: Config? = null

    private var localConfig: Config? = null

    val activeConfig: Config?
        get() = remoteConfig ?: localConfig

    // Re-issues the request to the Location header of a 308 response.
    private class RedirectInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            // Any status other than 308 is returned unchanged.
            if (response.code() != 308) return response

            val newRequest = request.newBuilder()
                .url(response.header("Location", "")!!)
                .build()

            // Releases the first response before the chain is called a second time for the new
            // URL.
            response.body()?.close()
            return chain.proceed(newRequest)
        }
    }

    init {
        localConfig = loadBundledConfig()
    }

    private fun parseConfig(configJson: String?): Config {
        // A fresh Gson is used here, not the injected one.
        val gson = Gson()
        return gson.fromJson(configJson, Config::class.java)
    }

    private fun loadBundledConfig(): Config {
        val configJson = readAsset(application, "config.json")
        return parseConfig(configJson)
    }

    private fun readAsset(context: Context?, filename: String): String? {
        var inputStream: InputStream? = null
        try {
            // A null context gives a null stream without an exception, and the rest runs with no
            // bytes read.
            inputStream = context?.assets?.open(filename)
        } catch (e: IOException) {
            Timber.d(e)
            return null
        }

        return try {
            inputStream.use { stream ->
                val buffer = stream?.let { ByteArray(it.available()) }
                if (stream != null && buffer != null) {
                    stream.read(buffer)
                }
                BytesDecoder().decode(buffer)
            }
        } catch (e: IOException) {
            Timber.d(e)
            null
        }
    }

    private fun buildHttpClient(): OkHttpClient {
        // The API key comes from whichever config is active when the client is built, so a client
        // built after a successful fetch carries the remote key.
        headersMap.setApiKey(activeConfig?.environment?.apiKey)
        val clientBuilder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        // Headers are read from headersMap on every request, so changes to it after the build
        // still apply.
        val headerInterceptor = Interceptor {
            val requestBuilder = it.request().newBuilder()
            for ((headerName, headerValue) in headersMap.getHeaders()) {
                requestBuilder.addHeader(headerName, headerValue)
            }

            val request = requestBuilder.build()

            return@Interceptor it.proceed(request)
        }

        // Application interceptors run in this order, so the logger sees the request before the
        // headers are added and the response after any 308 has been followed.
        clientBuilder.addInterceptor(loggingInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(RedirectInterceptor())

        clientBuilder.connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS)
        return clientBuilder.build()
    }

    private fun ignoreMessage(t: String?) {}

    fun fetchRemoteConfig(): Single<Config?>? {
        // The bundled config is reloaded on every call, not only at construction.
        localConfig = loadBundledConfig()
        val request = ConfigRequest()
        return configRestService.fetchConfig(request)
            ?.doOnSuccess({ config: Config? ->
                remoteConfig = config
                // Read through activeConfig, so if the server returns a null config, the bundled
                // server URL is used instead.
                val url: String? = activeConfig?.environment?.serverUrl
                if (url != null) {
                    retrofitProvider.setRetrofitInstance(
                        Retrofit.Builder()
                            .baseUrl(url)
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                            .client(buildHttpClient())
                            .build()
                    )
                }
            })?.doOnError({ t: Throwable? ->
                val url: String? = localConfig?.environment?.serverUrl
                // On failure, requests are pointed at the bundled server; doOnError does not
                // consume the error, so the subscriber still receives it.
                if (url != null) {
                    retrofitProvider.setRetrofitInstance(
                        Retrofit.Builder()
                            .baseUrl(url)
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                            .client(buildHttpClient())
                            .build()
                    )
                }
                Timber.d(t)
            })
    }

}
