package app.account2

import app.api.ConfigApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import tv.cybedex.tucano.common.model.config.Config
import tv.cybedex.tucano.common.restservice.pojo.config.ConfigRequest
import tv.cybedex.tucano.core.restservice.CoreRestApi

class ConfigRestApi(private val mRetrofit: Retrofit) : CoreRestApi<ConfigApi>(
    mRetrofit,
    ConfigApi::class.java,
    null
), app.account2.ConfigApi {
    /**
     * A null from api.fetchConfig stays null through the safe calls; otherwise the result passes
     * through subscribeOn and then observeOn.
     */
    override fun fetchConfig(request: ConfigRequest?): Single<Config>? {
        return api.fetchConfig()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(
                AndroidSchedulers.mainThread()
            )
    }
}
