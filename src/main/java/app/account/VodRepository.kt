/*
 * Loads VOD category trees and the user's active assets from REST services and merges them for
 * display. The continue-watching assets are turned into a synthetic MainCategory that is inserted
 * second in the category list. updateVodContent2 and updateCatchupContent zip the category request
 * with requestActiveAssets for logged-in users, and updateCatchupContent also writes both results
 * to the local store. For anonymous users only the category list is fetched and saved.
 * getVodContent2 performs the same insertion on categories read from the local store, using the
 * stored asset container.
 */
package app.account

import android.app.Application
import app.account2.UserApi
import app.account2.VodApi
import app.media.ConfigRepository
import app.repository.ContentRepository
import app.util.LocaleHelper
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.TucanoApplication
import tv.cybedex.tucano.common.model.user.User
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategory
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategoryContainer
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategoryType
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer
import tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetsRequest

class VodRepository(
    private val vodRestService: VodApi,
    private val userRestService: UserApi,
    private val application: Application,
    val tucanoDb: ContentRepository,
    private val configHelper: ConfigRepository) {

    private var language = LocaleHelper.getEnvironmentLanguage(application.applicationContext)
    private var appContext = application.applicationContext

    fun fetchAssets(user: User, contentTypeFilter: String): Single<AssetContainer> {
        return requestActiveAssets(user, contentTypeFilter)
    }

    /**
     * A user who is not logged in, or a failed request, yields an empty AssetContainer instead of
     * an error, so callers that zip this Single are not failed by it. The -1 defaults are passed
     * to the request unchanged, and an empty filter leaves the request's content type filter
     * unset.
     */
    fun requestActiveAssets(user: User, contentTypeFilter: String, allAssets: Boolean = true, watchingMin:Int = -1, watchingMax:Int = -1): Single<AssetContainer> {

        return if (user.isLogged) {
            val request = ActiveAssetsRequest(user.language)

            request.setAllAssets(allAssets)
            request.setWatchingMin(watchingMin)
            request.setWatchingMax(watchingMax)

            if (contentTypeFilter.isNotEmpty()) {
                request.updateContentTypeFilter(contentTypeFilter)
            }

            vodRestService.listActiveAssets(request)
                .onErrorReturnItem(AssetContainer())

        } else {
            Single.just(AssetContainer())
        }
    }

    // Int.MAX_VALUE - 1 is the id of the virtual continue-watching category
    private fun createContinueWatchingCategory(container: AssetContainer): MainCategory {
        // The asset count is the container's item list size, and the same container supplies both
        // the catalog id and the item list. For example, a container holding 3 items gives a
        // category whose absolute asset number is 3.
        val category = MainCategory().apply {
            setBasicCategory(BasicCategory().apply {
                setName(TucanoApplication.getStringResource(R.string.navigation_continue_watching))
                setAbsoluteAssetNumber(container.assetItemRealmList.size)
            })
            mainCategoryId = MainCategoryType.CONTINUE_WATCHING
            setIdDefaultCategory(Int.MAX_VALUE - 1)
            setIdCatalog(container.idCatalog)
            setAssetItemList(container)
        }
        return category
    }

    /**
     * The category is added only when a stored container exists, its list is not empty, and there
     * is at least one real category. The list is then returned in its changed form.
     */
    fun getVodContent2(): Flowable<List<MainCategory>> = tucanoDb.fetchMainCategoryContainer(2)
        .map { mainCategoryContainer ->
            val container = tucanoDb.getAssetContainer(Int.MAX_VALUE - 1)
            if (container != null
                && container.getAssetItemRealmList()?.size != 0
                && !mainCategoryContainer.mainCategories.isEmpty()) {
                val continueWatchingCategory = createContinueWatchingCategory(container)
                mainCategoryContainer.mainCategories.add(1, continueWatchingCategory)
            }
            mainCategoryContainer.mainCategories
        }

    fun updateVodContent2(
        mainCategoryDepth: Int,
        contentTypeFilter: String,
        allAssets: Boolean,
        watchingMin: Int,
        watchingMax: Int): Single<MainCategoryContainer> {

        // A null user counts as not logged in. The category request is built before the branch, so
        // both branches use the same Single.
        val user = tucanoDb.user
        val assetItems = vodRestService.listMainCategories(
            LocaleHelper.getEnvironmentLanguage(appContext), user?.isLogged == true, null, null, null, mainCategoryDepth
        )

        // Both sides must succeed for zip to emit. The asset side never errors, and a category
        // error becomes an empty MainCategoryContainer. This branch saves nothing, while the
        // anonymous branch saves the categories with a null asset container.
        return if(user != null && user.isLogged) {
            assetItems
            .zipWith(requestActiveAssets(user, contentTypeFilter, allAssets, watchingMin, watchingMax), BiFunction { mainCategoryContainer, assetContainer ->
                if(assetContainer != null
                    && !assetContainer.assetItemRealmList.isNullOrEmpty()
                    && mainCategoryContainer.mainCategories.isNotEmpty()) {

                    // The non-empty check keeps index 1 valid: with one category the new one is
                    // appended, and with none add(1) would throw.
                    mainCategoryContainer.mainCategories.add(1, createContinueWatchingCategory(assetContainer))
                }
                mainCategoryContainer
            })
            .onErrorReturn { MainCategoryContainer() }

        } else {
            assetItems
            .doOnSuccess { mainCategoryContainer -> tucanoDb.saveMainCategories(mainCategoryContainer, null) }

        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * Logged-in users always get the fixed "movie+series" filter with the default request bounds.
     * The asset container is saved before the categories, which are then saved together with it.
     */
    fun updateCatchupContent(mainCategoryDepth: Int): Single<MainCategoryContainer> {
        val user = tucanoDb.user
        val assetItems = vodRestService.listMainCategories(
            LocaleHelper.getEnvironmentLanguage(appContext), user?.isLogged == true, null, null, null, mainCategoryDepth
        )

        return if(user != null && user.isLogged) {
            assetItems
                .zipWith(requestActiveAssets(user, "movie+series"), {mainCategoryContainer, assetContainer ->
                    tucanoDb.saveAssetContainer(assetContainer, true)
                    tucanoDb.saveMainCategories(mainCategoryContainer, assetContainer)
                    mainCategoryContainer
                })
                .onErrorReturn { MainCategoryContainer() }

        } else {
            assetItems
                .doOnSuccess { mainCategoryContainer -> tucanoDb.saveMainCategories(mainCategoryContainer, null) }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * The language id of the passed request is overwritten with the environment language. The flag
     * given to saveAssetContainer is true only when the request has no content type filter.
     * Without a logged-in user, nothing is fetched or saved. There is no observeOn, so doOnSuccess
     * and subscribers run on the thread that delivers the result.
     */
    fun updateContinueWatching(activeAssetsRequest: ActiveAssetsRequest): Single<AssetContainer> {
        val user = tucanoDb.user
        return if(user != null && user.isLogged) {
            activeAssetsRequest.setLanguageId(LocaleHelper.getEnvironmentLanguage(appContext))
            // onErrorReturnItem comes before doOnSuccess, so a failed request still runs the
            // saves: an empty container is stored.
            vodRestService.listActiveAssets(activeAssetsRequest)
                        .subscribeOn(Schedulers.io())
                        .onErrorReturnItem(AssetContainer())
                        .doOnSuccess { result ->
                            tucanoDb.saveAssetContainer(result, activeAssetsRequest.contentTypeFilter.isEmpty())
                            tucanoDb.saveAssetContainerItem(result)
                        }

        } else {
            Single.just(AssetContainer())
        }
    }

}
