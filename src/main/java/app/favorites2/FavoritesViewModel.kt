/*
 * Loads the assets named by a content deep link and turns them into VodParams rows for the screen.
 * It also tracks which row is selected and whether that row is a favorite. onDeepLink or
 * handleDeepLink picks one of three repository loads, and each one ends in buildItemList, which
 * sorts the assets, finds the deep-linked one and posts the rows (plus the selection on the first
 * load). Most favorite-state updates check the selected item against favoriteIds, a set rebuilt
 * from observeEmptyContainer whenever a logged-in user is emitted. toggleFavorite adds or removes
 * the selected asset or series, and the success and error callbacks reset actionInProgress and
 * favoriteState.
 */
package app.favorites2

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.account.AccountRepository
import app.account.AssetRepository
import app.download.ui.VodParams
import errors.ErrorCodeHandler

import errors.ErrorHandlerChain
import errors.ErrorAction
import errors.NetworkErrorHandler
import logging.Logger
import app.media.ConfigRepository
import app.vod2.VodUtils
import livedata.SingleLiveEvent
import playback.Segment
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.model.AssetItem
import tv.cybedex.tucano.common.model.user.User
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.addFavoriteAsset.SimpleBaseResponse
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.removeFavoriteAsset.RemoveFavoriteResponse
import ui.base.BaseViewModel
import app.util.AppPreferences
import app.util.AssetIdUtils
import app.util.StringUtils
import java.util.Collections
import java.util.Comparator

class FavoritesViewModel(vodRepository: AssetRepository, userRepo: AccountRepository, configHelper: ConfigRepository) : BaseViewModel(configHelper) {
    val vodRepository: AssetRepository
    val userRepository: AccountRepository
    private val configHelper: ConfigRepository
    val loading: MutableLiveData<Boolean>
    val selectedPosition: SingleLiveEvent<Int>
    private val actionInProgress: SingleLiveEvent<Boolean>
    val items: MutableLiveData<List<VodParams>>
    /**
     * Holds plain asset ids and series category ids in one set, so a series id and an asset id are
     * looked up the same way. It is replaced as a whole in collectFavoriteIds and is not changed
     * by the favorite add or remove callbacks.
     */
    private var favoriteIds: HashSet<Long>
    private var assetItems: List<AssetItem>? = null
    val statusMessage: SingleLiveEvent<String>
    val favoriteState: MutableLiveData<Boolean>
    private var user: User? = null
    private var deepLinkParams: Segment? = null
    /**
     * Kept in step with selectedPosition by onItemSelected and buildItemList. updateSelection
     * reads this field, while toggleFavorite reads selectedPosition.
     */
    private var selectedIndex = 0

    /**
     * Uses only the first category and its first asset. An empty list or a null or asset-less
     * first category posts nothing.
     */
    private fun onCategoryLoaded(container: AssetContainer) {
        if (!container.serieItemRealmList.isEmpty()) {
            val category: BasicCategory? = container.serieItemRealmList.getOrNull(0)
            if (category == null || category.assets.isEmpty()) {
                return
            }
            loading.postValue(true)
            favoriteState.postValue(favoriteIds.contains(if (deepLinkParams != null) deepLinkParams!!.channelId else -1L))
            val item = category.assets.first()
            if (item != null) {
                if (deepLinkParams != null) {
                    // Stores the first asset's id as the start time, which buildItemList then
                    // passes to findItemIndex as the value to search for.
                    deepLinkParams!!.startTime = item.id
                }
                onAssetLoaded(item)
            }
        }
    }

    private fun updateFavoriteState(item: AssetItem) {
        if (item.isSerie && !item.isCatchup) {
            // the series id is the second-to-last segment of the asset path
            val segs: Array<String> = item.path[0].split("/").toTypedArray()
            // Example: a path "x/y/123/456" splits into four segments, so serieId is 123. With
            // fewer than two segments it is -1, and a non-numeric segment makes toLong throw.
            val serieId = if (segs.size >= 2) segs[segs.size - 2].toLong() else -1L
            favoriteState.postValue(favoriteIds.contains(serieId))
        } else {
            favoriteState.postValue(favoriteIds.contains(item.assetId))
        }
    }

    private fun onAssetLoaded(item: AssetItem) {
        loading.postValue(true)
        val list: MutableList<AssetItem> = ArrayList<AssetItem>()
        list.add(item)
        buildItemList(list)
    }

    private fun toggleSerieFavorite(item: AssetItem) {
        // The series id comes from getSerieId with the stored "catalog_id" preference. favoriteIds
        // then decides whether this call removes or adds it.
        val serieId = item.getSerieId(AppPreferences.getInstance(context).getLong("catalog_id").toInt())
        if (favoriteIds.contains(serieId)) {
            disposables.add(vodRepository.removeFavoriteCategory(serieId).subscribe(::onAssetUnfavored, ::onFavoriteError))
        } else {
            disposables.add(vodRepository.favoriteCategory(serieId).subscribe(::onAssetFavored, ::onFavoriteError))
        }
    }

    private fun buildItemList(r: List<AssetItem>) {
        // Only the first call, while assetItems is still null, sets the selection. Later calls
        // repost the rows and keep the current selection.
        val isFirstLoad = assetItems == null
        assetItems = r
        // assetItems was just set to r, and findItemIndex sorts r itself. So assetItems, the rows
        // built below and the returned index all follow asset id order. A negative index means the
        // start time was not found, and nothing is posted.
        var i = findItemIndex(if (deepLinkParams != null) deepLinkParams!!.startTime else -1L, r)
        if (i >= 0) {
            val item = r.getOrNull(i)
            if (item != null) {
                val itemsList: MutableList<VodParams> = ArrayList<VodParams>()
                for (listItem in r) {
                    // The matched non-series row shows its own title. Every other row shows the
                    // deep link's non-blank tag, else the matched item's series name, else an
                    // empty string.
                    val tag: String = if (item.id == listItem.id && !item.isSerie) {
                        item.title
                    } else {
                        if (deepLinkParams == null) {
                            item.directMetadata.seriesName ?: ""
                        } else {
                            deepLinkParams!!.tag?.takeIf { !it.isBlank() } ?: item.directMetadata.seriesName ?: ""
                        }
                    }
                    // Every row carries the matched item's asset id from AssetIdUtils and differs
                    // only by its own listItem.assetId, episode and season.
                    val vodParams = VodParams(
                        tag, if (deepLinkParams != null) deepLinkParams!!.programId else -1L,
                        AssetIdUtils.getAssetIdFromItem(item), if (deepLinkParams != null) deepLinkParams!!.channelId else -1L,
                        listItem.assetId)
                    vodParams.note = deepLinkParams?.note ?: ""
                    vodParams.bookmark = (if (deepLinkParams != null) deepLinkParams!!.bookmark else -1L)
                    vodParams.episode = (listItem.episode)
                    vodParams.season = (listItem.season)
                    vodParams.token = deepLinkParams?.token ?: ""
                    itemsList.add(vodParams)
                }
                items.postValue(itemsList)
                if (isFirstLoad) {
                    selectedIndex = i
                    selectedPosition.postValue(i)
                    statusMessage.postValue(" ")
                    updateSelection()
                }
            }
        }
    }

    // sorts the list by asset id so it can be binary searched
    private fun findItemIndex(assetId: Long, r: List<AssetItem>): Int {
        val comparator: Comparator<AssetItem> = Comparator { o1, o2 -> compareAssetIds(o1, o2) }
        val target: AssetItem = AssetItem()
        target.setAssetId(assetId)
        Collections.sort<AssetItem>(r, comparator)
        // Example: ids sorted to [5, 9, 12] with a start time of 9 give index 1. A start time of 7
        // gives -2 (minus the insertion point, minus one).
        return Collections.binarySearch<AssetItem>(r, target, comparator)
    }

    private fun compareAssetIds(o1: AssetItem, o2: AssetItem): Int {
        return o1.getAssetId().compareTo(o2.getAssetId())
    }

    private fun updateUser(q: User?) {
        this.user = q
    }

    private fun onFavoriteError(e: Throwable) {
        // Calls updateSelection after handling the error, so favoriteState falls back to what
        // favoriteIds says for the selected item, and actionInProgress is posted false again.
        commands.handle(e)
        actionInProgress.setValue(false)
        // This re-evaluates the state of the selected item against the favorite ids.
        updateSelection()
    }

    private fun onFetchAssetError(e: Throwable) {
        commands.handle(e)
    }

    fun isLoggedIn(): Boolean {
        return user != null && user!!.isLogged
    }

    private fun onAssetContainerLoaded(container: AssetContainer) {
        loading.setValue(true)
        buildItemList(container.assetItemRealmList)
    }

    private fun collectFavoriteIds(container: AssetContainer?) {
        // A fresh set replaces the old one, so ids missing from the new container drop out. A null
        // container leaves the set empty.
        favoriteIds = HashSet<Long>()

            if (container != null) {
                for (item in container.assetItemRealmList) {
                    favoriteIds.add(item.assetId)
                }
                for (cat in container.serieItemRealmList) {
                    favoriteIds.add(cat.id)
                }
            }

        updateSelection()
    }

    private fun onAssetFavored(response: SimpleBaseResponse) {
        favoriteState.setValue(true)
        actionInProgress.setValue(false)
    }

    private fun onAssetUnfavored(response: RemoveFavoriteResponse) {
        favoriteState.setValue(false)
        actionInProgress.setValue(false)
    }

    fun toggleFavorite() {
        // Any null value or an index outside assetItems leaves item null, and then neither a
        // request is sent nor actionInProgress is set.
        val item = if (selectedPosition.getValue() != null &&
            assetItems != null) assetItems!!.getOrNull(selectedPosition.getValue() ?: -1) else null
        if (item != null) {
            if (item.isSerie && !item.isCatchup) {
                toggleSerieFavorite(item)
            } else {
                toggleAssetFavorite(item)
            }
            actionInProgress.setValue(true)
        }
    }

    override fun initCommands() {
        val handlers = ErrorHandlerChain()
        // commands is assigned before the handlers are added, and the error callbacks pass every
        // Throwable to it.
        commands = handlers
        handlers.add(NetworkErrorHandler(Runnable {
            errorMessage.setValue(R.string.common_network_error)
        }))
        handlers.add(ErrorAction(Runnable {
            errorMessage.setValue(R.string.cannot_add_favorite)
        }))
        // This handler is tied to error code -310 and shows the asset-not-found message.
        handlers.add(ErrorCodeHandler(Runnable {
            errorMessage.setValue(R.string.error_asset_not_found)
        }, -310))
    }

    fun onItemSelected(i: Int) {
        selectedIndex = i
        selectedPosition.setValue(i)
        // A channel id of -1 means the favorite state is taken from the selected item, which may
        // be a series id or an asset id. Unlike updateSelection, get throws for an index outside
        // the list.
        if (deepLinkParams != null && deepLinkParams!!.channelId == -1L) {
            val item = if (assetItems != null) assetItems!!.get(i) else null
            statusMessage.setValue(" ")
            if (item != null) {
                this.updateFavoriteState(item)
            }
        } else {
            favoriteState.setValue(favoriteIds.contains(if (deepLinkParams != null) deepLinkParams!!.channelId else null))
        }
    }

    fun handleDeepLink(params: Segment) {
        deepLinkParams = params
        if (!StringUtils.isEmpty(params.tag)) {
            statusMessage.setValue(params.tag)
        }
        // The first matching case wins: a positive end time loads a container, then a start time
        // other than -1 loads one asset, then the program id loads a series. With all three unset,
        // the error message is shown and no request is made.
        val disposable = if (params.endTime > 0) {
            vodRepository.observeContainer(params.endTime)
                .subscribe(::onAssetContainerLoaded, ::onFetchAssetError)
        } else {
            if (params.startTime != -1L) {
                vodRepository.getAssetDetail(params.startTime)
                    .subscribe(::onAssetLoaded, ::onFetchAssetError)
            } else {
                if (params.programId == -1L) {
                    errorMessage.setValue(R.string.common_unknown_error)
                    return
                }
                vodRepository.loadSeriesAssetsChecked(params.programId)
                    .subscribe(::onCategoryLoaded, ::onFetchAssetError)
            }
        }
        disposables.add(disposable)
    }

    private fun toggleAssetFavorite(item: AssetItem) {
        if (favoriteIds.contains(item.assetId)) {
            disposables.add(vodRepository.removeFavoriteAsset(item)
                .subscribe(::onAssetUnfavored, ::onFavoriteError))
        } else {
            disposables.add(vodRepository.favoriteAsset(item)
                .subscribe(::onAssetFavored, ::onFavoriteError))
        }
    }

    fun updateSelection() {
        // done stays null only when no item exists at selectedIndex, and then favoriteState is
        // posted false.
        var done: Boolean? = null
        val item = if (assetItems != null) assetItems!!.getOrNull(selectedIndex) else null
        if (item != null) {
            updateFavoriteState(item)
            done = true
        }
        if (done == null) {
            favoriteState.postValue(false)
        }
        // Posted on every call, so any caller of updateSelection also ends a running favorite
        // action.
        actionInProgress.postValue(false)
    }

    fun onDeepLink(data: Uri) {
        val path = data.toString()
        if (VodUtils.isContentLink(path)) {
            val segment = VodUtils.parseContentLink(data)
            // A content link that fails to parse is dropped with no message. Only a link that is
            // not a content link reaches the error branch.
            if (segment != null) {
                handleDeepLink(segment)
            }
        } else {
            errorMessage.setValue(R.string.error_deep_link_not_valid)
        }
    }

    init {
        // The LiveData fields are created before initCommands and the user subscription, because
        // callbacks started there write to them.
        this.favoriteIds = HashSet<Long>()
        this.loading = MutableLiveData<Boolean>()
        this.selectedPosition = SingleLiveEvent<Int>()
        this.actionInProgress = SingleLiveEvent<Boolean>()
        this.items = SingleLiveEvent<List<VodParams>>()
        this.statusMessage = SingleLiveEvent<String>()
        this.favoriteState = MutableLiveData<Boolean>()
        this.vodRepository = vodRepository
        userRepository = userRepo
        this.configHelper = configHelper
        initCommands()
        actionInProgress.setValue(false)
        loading.setValue(false)
        // Each logged-in emission adds another observeEmptyContainer subscription. A null or
        // logged-out user only updates user, and favoriteIds keeps its last contents.
        disposables.add(userRepo.users.subscribe { user ->
            if (user != null && user.isLogged) {
                disposables.add(this.vodRepository.observeEmptyContainer().subscribe({ assetContainer ->
                    collectFavoriteIds(assetContainer)
                }, { throwable ->
                    Logger.d(throwable)
                }))
            }
            updateUser(user)
        })
    }
}
