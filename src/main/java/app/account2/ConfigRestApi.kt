package app.account2

import app.api.ConfigApi
import da.o_2
import retrofit2.Retrofit
import tv.cybedex.tucano.common.model.config.Config
import tv.cybedex.tucano.common.restservice.pojo.config.ConfigRequest
import tv.cybedex.tucano.core.restservice.CoreRestApi

class ConfigRestApi(private val mRetrofit: Retrofit) : CoreRestApi<ConfigApi>(
    mRetrofit,
    ConfigApi::class.java,
    null
), ConfigDataSource {
    /**
     * A null from api.fetchConfig stays null through the safe calls; otherwise the result passes
     * through v and then m.
     */
    override fun fetchConfig(request: ConfigRequest?): o_2<Config>? {
        return api.fetchConfig()
            ?.v(xa.a_2.b())
            ?.m(
                fa.a_2.c()
            )
    }
}
