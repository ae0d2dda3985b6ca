/*
 * Keeps the list of continue-watching items and turns taps on them into one-shot events for the
 * screen. The constructor subscribes to the user stream, because the user is needed for the
 * suspension check and the placeholder. refreshContinueWatching builds a request from the active
 * config, with defaults where values are missing. It drives the loading flag and hands results to
 * buildItemList. buildItemList keeps each asset once, and only if it has a positive seek time,
 * then publishes the list.
 */
package continuewatching

import androidx.lifecycle.MutableLiveData
import app.account.AccountRepository
import app.account.VodRepository
import app.media.ConfigRepository
import app.vod2.VodUtils
import livedata.SingleLiveEvent
import logging.Logger
import playback.Segment
import tv.cybedex.tucano.common.model.AssetItem
import tv.cybedex.tucano.common.model.isp.ISPHelper
import tv.cybedex.tucano.common.model.user.User
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer
import tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetsRequest
import tv.cybedex.tucano.feature.continuewatching.entry.ContinueWatchingContentVodItem
import ui.base.BaseViewModel

class ContinueWatchingViewModel(
        private val vodRepository: VodRepository,
        private val userRepo: AccountRepository,
        private var configHelper: ConfigRepository
) : BaseViewModel() {
    val continueWatchingItems = MutableLiveData<ArrayList<ContinueWatchingContentVodItem>>()
    val unavailableEvent = SingleLiveEvent<Boolean>()
    val suspendedEvent = SingleLiveEvent<Boolean>()
    val playbackEvent = SingleLiveEvent<Segment>()
    val assetEvent = SingleLiveEvent<AssetItem>()
    val messageEvent = SingleLiveEvent<String>()
    private var assetContainer: AssetContainer? = null
    private val tag = object {}
    private var user: User? = null

    private val itemListener = object : ContinueWatchingContentVodItem.Listener {
        override fun onPlay(item: ContinueWatchingContentVodItem) {
            val assetItem = item.getAssetItem()
            if (assetItem != null) {
                var segment: Segment? = null

                if (assetItem.isSerie) {
                    // An empty path gives "", which splits into one part, so playback falls
                    // through to the asset-id branch below.
                    val firstAssetId = assetItem.path.getOrElse(0) { "" }
                    val assetIdParts = firstAssetId.split("/")

                    // For example, "7/12/34" splits into three parts: the last two, 12 and 34, go
                    // to the Segment constructor, and 7 becomes the bookmark. Integer.decode also
                    // accepts hex and octal forms.
                    if (assetIdParts.size >= 2) {
                        segment = Segment(
                                Integer.decode(assetIdParts[assetIdParts.size - 2]).toLong(),
                                Integer.decode(assetIdParts[assetIdParts.size - 1]).toLong(),
                                assetItem.title
                        )

                        if (assetIdParts.size >= 3) {
                            segment.setBookmark(Integer.decode(
                                    assetIdParts[assetIdParts.size - 3]).toLong())
                        }

                        segment.setCode(assetItem.episode)
                        segment.setQuality(assetItem.season)

                    } else {
                        // With fewer than two parts, the asset id is passed together with the
                        // constant Int.MAX_VALUE - 1.
                        segment = Segment(assetItem.assetId, Int.MAX_VALUE - 1L)
                    }

                } else {
                    segment = Segment(assetItem.assetId, Int.MAX_VALUE - 1L)
                }
                playbackEvent.value = segment
            }
        }

        override fun onSelect(item: ContinueWatchingContentVodItem) {
            // Without a context, both checks are skipped and the asset event still fires.
            getContext()?.let {
                // A suspended account stops here, so neither unavailableEvent nor assetEvent is
                // emitted. Until the first user arrives, user is null and this check passes.
                if (user != null && user!!.accountDetails != null && user!!.accountDetails.isSuspended) {
                    suspendedEvent.value = true
                    return
                }

                // An inaccessible asset raises unavailableEvent, but execution continues, so
                // assetEvent is still emitted after it.
                if (!VodUtils.isAssetAccessible(it, item.getAssetItem())) {
                    unavailableEvent.value = true
                }
            }

            assetEvent.value = item.getAssetItem()
        }
    }

    init {
        initCommands()
        disposables.add(userRepo
                .users
                .subscribe(::onUserLoaded))
    }

    fun refreshContinueWatching() {
        val onLoadStart: (io.reactivex.disposables.Disposable) -> Unit = {
            loading.setValue(true)
        }

        val onResult: (AssetContainer) -> Unit = {
            loading.setValue(false)
            buildItemList(it)
        }

        val onError: (Throwable) -> Unit = {
            loading.setValue(false)
            commands.handle(it)
        }

        Logger.log("ActiveAssetsRequest updateContinueWatchingAssets cont list")
        val activeAssetsRequest = ActiveAssetsRequest()
        // If the config has no filter, or an empty one, "movie+series" is used instead.
        activeAssetsRequest.updateContentTypeFilter(configHelper.activeConfig?.continueWatching?.contentTypeFilter?.takeUnless { it.isEmpty() } ?: "movie+series")
        // This is true only when the config value equals 1; 0, 2 or a missing value give false.
        activeAssetsRequest.allAssets =
                configHelper.activeConfig?.continueWatching?.allAssets?.let { it == 1} ?:false
        activeAssetsRequest.watchingMin =
                configHelper.activeConfig?.continueWatching?.watchingMin ?: 1
        activeAssetsRequest.watchingMax =
                configHelper.activeConfig?.continueWatching?.watchingMax ?: 95

        // doOnSubscribe sets loading to true before the request runs. Both the result path and the
        // error path reset it, so the flag clears on either outcome.
        disposables.add(
                vodRepository
                        .updateContinueWatching(activeAssetsRequest)
                        .doOnSubscribe(onLoadStart)
                        .subscribe(onResult, onError))
    }

    private fun onUserLoaded(user: User) {
        this@ContinueWatchingViewModel.user = user
    }


    /**
     * The container is stored even when it is null or empty; in that case the published list is
     * empty, which clears any items shown before.
     */
    private fun buildItemList(assetContainer: AssetContainer?) {
        this.assetContainer = assetContainer
        val contentVodItemList = ArrayList<ContinueWatchingContentVodItem>()
        (if (assetContainer?.assetItemRealmList?.isEmpty() == false) assetContainer else null)?.let {assetContainer: AssetContainer ->
            val existingMap = HashSet<AssetItem>()
            // The placeholder is computed once per build and shared by every item.
            val placeholder = ISPHelper.getLandscapePlaceHolder(user)
            for (assetItem in assetContainer.assetItemRealmList) {
                // Duplicates are detected through AssetItem equality in the HashSet. Entries whose
                // seekTime truncates to 0 or below are dropped, e.g. 0.9 gives 0.
                if (!existingMap.contains(assetItem) && assetItem.seekTime.toInt() > 0) {
                    existingMap.add(assetItem)
                    val item = ContinueWatchingContentVodItem()
                            .withListener(itemListener)
                            .withAssetItem(assetItem)
                            .withPlaceholder(placeholder)

                    contentVodItemList.add(item)
                }
            }
        }

        // A list is always published, even an empty one.
        continueWatchingItems.value = contentVodItemList

    }


}
