package app.media

import android.app.Application
import android.content.Context
import app.account2.ConfigApi
import app.network.ClientConfig
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import rc.a0_2
import rc.e0_2
import rc.x_2
import tv.cybedex.tucano.common.model.RetrofitProvider
import tv.cybedex.tucano.common.model.config.Config
import tv.cybedex.tucano.common.restservice.pojo.config.ConfigRequest

class ConfigRepository(
    private val application: Application,
    private val configRestService: ConfigApi,
    val retrofitProvider: RetrofitProvider,
    val gson: n8.e_2,
    val headersMap: ClientConfig
) {

    private var remoteConfig: Config? = null

    private var localConfig: Config? = null

    /**
     * Prefers the fetched config and falls back to the bundled asset, so a value exists from
     * construction on, before any fetch succeeds.
     */
    val activeConfig: Config?
        get() = remoteConfig ?: localConfig

    // Re-issues the request to the Location header of a 308 response.
    private class RedirectInterceptor : x_2 {
        override fun a(chain: x_2.a_2): e0_2 {
            val request = chain.q()
            val response = chain.a(request)
            // Only 308 is followed, and only once: the second response is returned as it is, even
            // if it is another 308.
            if (response.i() != 308) return response

            val newRequest = request.h()
                .i(response.t("Location", "")!!)
                .b()

            return chain.a(newRequest)
        }
    }

    init {
        localConfig = loadBundledConfig()
    }

    private fun parseConfig(configJson: String?): Config {
        val gson = n8.e_2()
        return gson.h(configJson, Config::class.java)
    }

    private fun loadBundledConfig(): Config {
        val configJson = readAsset(application, "config.json")
        return parseConfig(configJson)
    }

    private fun readAsset(context: Context?, filename: String): String? {
        var inputStream: InputStream? = null
        try {
            inputStream = context?.assets?.open(filename)
        } catch (e: IOException) {
            xd.a_2.a.d(e)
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
            xd.a_2.a.d(e)
            null
        }
    }

    private fun buildHttpClient(): a0_2 {
        // The API key comes from whichever config is active when the client is built.
        headersMap.setApiKey(activeConfig?.environment?.apiKey)
        val clientBuilder = a0_2.a_2()
        val loggingInterceptor = ed.a_2()
        loggingInterceptor.c(ed.a_2.a_3.BODY)
        // Headers are read from headersMap on every request, not copied when the client is built.
        val headerInterceptor = x_2 {
            val requestBuilder = it.q().h()
            for ((headerName, headerValue) in headersMap.getHeaders()) {
                requestBuilder.a(headerName, headerValue)
            }

            val request = requestBuilder.b()

            return@x_2 it.a(request)
        }

        clientBuilder.a(loggingInterceptor)
            .a(headerInterceptor)
            .a(RedirectInterceptor())
            .a(g9.b_2 { message: String -> ignoreMessage(message) })

        clientBuilder.c(60, TimeUnit.SECONDS).J(60, TimeUnit.SECONDS)
        return clientBuilder.b()
    }

    private fun ignoreMessage(t: String?) {}

    fun fetchRemoteConfig(): da.o_2<Config?>? {
        // Reloads the bundled asset on every fetch, so the fallback used on failure is always
        // freshly parsed.
        localConfig = loadBundledConfig()
        val request = ConfigRequest()
        return configRestService.getConfig(request)
            ?.g({ config: Config? ->
                remoteConfig = config
                // A null config leaves remoteConfig null, so activeConfig falls back to the
                // bundled one and its server URL is used. If no URL is found, the existing
                // Retrofit instance stays.
                val url: String? = activeConfig?.environment?.serverUrl
                if (url != null) {
                    retrofitProvider.setRetrofitInstance(
                        td.r_2.b_2()
                            .c(url)
                            .b(vd.a_2.d(gson))
                            .a(ud.h_2.d(xa.a_2.b()))
                            .g(buildHttpClient())
                            .e()
                    )
                }
            })?.e({ t: Throwable? ->
                val url: String? = localConfig?.environment?.serverUrl
                // On failure remoteConfig is left as it was, so the API key may still come from an
                // earlier successful fetch while the URL is the bundled one.
                if (url != null) {
                    retrofitProvider.setRetrofitInstance(
                        td.r_2.b_2()
                            .c(url)
                            .b(vd.a_2.d(gson))
                            .a(ud.h_2.d(xa.a_2.b()))
                            .g(buildHttpClient())
                            .e()
                    )
                }
                xd.a_2.a.d(t)
            })
    }

}
