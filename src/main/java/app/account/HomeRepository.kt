/*
 * Fetches the home screen content from the REST API and stores its rows in the local content
 * repository. updateHomeContent2 reads the environment language and the session login state, then
 * picks the connected or anonymous home content type from the active configuration. It builds the
 * request from these and returns a Single that saves the rows when the fetch succeeds. Both the
 * subscription and the downstream emission run on the IO scheduler.
 */
package app.account

import android.app.Application
import app.account2.HomeContentApi
import app.media.ConfigRepository
import app.repository.ContentRepository
import app.util.LocaleHelper
import app.util.SessionPrefs
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import tv.cybedex.tucano.common.model.homecontent.HomeContent
import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentRequest
import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentType

class HomeRepository(
    private var tucanoRestService: HomeContentApi,
    private var context: Application,
    val tucanoDb: ContentRepository,
    private var configHelper: ConfigRepository) {

    fun updateHomeContent2(): Single<HomeContent> {
        val lang = LocaleHelper.getEnvironmentLanguage(context.getApplicationContext())
        val isUserLogged = SessionPrefs.getInstance(context.getApplicationContext()).isUserLoggedIn()

        val config = configHelper.activeConfig
        // A missing configuration or option falls back to an empty type name instead of null.
        val homeContentTypeString: String = if (isUserLogged) {
            val homeContentTypeString = config?.options?.homeContentConnectedType
            homeContentTypeString ?: ""
        } else {
            val homeContentTypeString = config?.options?.homeContentAnonymousType
            homeContentTypeString ?: ""
        }

        val homeContentType = HomeContentType.getInstanceForName(homeContentTypeString)

        val homeContentRequest = HomeContentRequest(lang, homeContentType)

        // The save sits in doOnSuccess, so a failed fetch stores nothing and the error reaches the
        // subscriber unchanged.
        return tucanoRestService
            .fetchHomeContent(homeContentRequest)
            .doOnSuccess { homeContent: HomeContent ->
                tucanoDb.saveHomeContentRows(homeContent.getHomeContentRowList())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

}
