/*
 * Lists the offline downloads kept by the platform tracker and keeps that list current as they
 * change. loadDownloads reads each download's stored asset JSON and cover thumbnail, builds movie
 * rows followed by series rows, and publishes them through downloadItems, or a message id through
 * emptyMessage when none qualify. A tracker listener is registered at construction and removed in
 * onCleared. It posts each change to the main looper, finds the row by download id in the last
 * published list, updates that row in place and reports its position. Separate one-shot events
 * carry state-change notices and playback requests to the screen.
 */
package downloads

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import app.download.AssetUiModel
import app.media.ArtworkType
import app.media.ConfigRepository
import co.belnetra.platform.Download
import co.belnetra.platform.DownloadState
import co.belnetra.platform.OfflineDownloadsListener
import co.belnetra.platform.PlatformStorage
import co.belnetra.platform.BelnetraError
import livedata.SingleLiveEvent
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import playback.PlaybackItem
import player2.StreamInfo
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.model.AssetItem
import ui.base.BaseViewModel
import app.util.DateHelper
import app.util.DownloadHelper2
import app.util.DownloadHelper2.AssetKind

internal class OfflineDownloadsViewModel(private val configHelper: ConfigRepository) : BaseViewModel() {

    /**
     * This and downloadingAssets are one-shot events carrying the asset of a completed or
     * downloading download, and onDownloadStateChanged always sets the Boolean to true.
     */
    val completedAssets = SingleLiveEvent<Pair<Boolean, AssetItem>>()
    val downloadingAssets = SingleLiveEvent<Pair<Boolean, AssetItem>>()
    /**
     * Carries a position in downloadItemList together with the row object that was just updated in
     * place.
     */
    val progressUpdates = MutableLiveData<Pair<Int, AssetUiModel>>()
    val downloadItems = MutableLiveData<List<AssetUiModel>>()
    /**
     * Holds the last list sent through downloadItems, and listener callbacks resolve positions
     * against it, so an index in progressUpdates refers to the list the observer holds. It is
     * replaced only when a non-empty list is published.
     */
    private var downloadItemList: List<AssetUiModel> = mutableListOf()
    private var downloadsListener: OfflineDownloadsListener? = null
    val playbackRequests = SingleLiveEvent<StreamInfo>()
    val failedAssets = SingleLiveEvent<AssetItem>()
    /**
     * Holds the string resource id to show when a published list is empty.
     */
    val emptyMessage = MutableLiveData<Int>()

    init {
        // The listener must exist before it is registered, otherwise null would be passed to
        // addListener.
        initListener()
        PlatformStorage.getOfflineDownloadsTracker().addListener(downloadsListener)
    }

    override fun onCleared() {
        // Unregisters the same instance that init registered, so the tracker stops calling into a
        // cleared view model.
        PlatformStorage.getOfflineDownloadsTracker().removeListener(downloadsListener)
        super.onCleared()
    }

    /**
     * A null asset is ignored. The row is not removed here; the list changes when the tracker
     * reports the removal through onDownloadRemoved.
     */
    fun removeDownload2(asset: AssetItem?) {
        asset?.let {
            PlatformStorage.getOfflineDownloadsTracker().removeDownload(DownloadHelper2.assetKey(it.assetId))
        }
    }

    fun loadDownloads() {
        val items: MutableList<AssetDownloadItem> = mutableListOf()
        val downloadsTracker = PlatformStorage.getOfflineDownloadsTracker()

        // A download is skipped when it has no metadata id list, no entry labelled ASSET_METADATA,
        // or JSON that parseAsset rejects.
        for(download in downloadsTracker.allDownloads) {
            downloadsTracker.listMetadataIdsForDownload(download.id)?.let { metadataIds ->
                metadataIds.firstOrNull {
                    it.id == AssetKind.ASSET_METADATA.label
                }?.let {
                    parseAsset(it.extraInfo)?.let { asset ->
                        downloadsTracker.getMetadataRawData(download.id, AssetKind.ASSET_COVER_THUMBNAIL.label)?.let { imageData ->
                            val bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
                            // Progress is truncated, so 99.9 percent becomes 99. The placeholder
                            // branch below runs only when no thumbnail raw data is stored, because
                            // this block always returns the non-null result of add.
                            items.add(AssetDownloadItem(asset, download.downloadProgress.percentDownloaded.toInt(), download.state, bitmap))
                        }?:run {
                            val context = context
                            val resources = context?.resources
                            // use placeholder
                            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.placeholder_thumbnail)
                            // Builds the same entry as above, but with the bundled placeholder
                            // image as its cover.
                            items.add(AssetDownloadItem(asset, download.downloadProgress.percentDownloaded.toInt(), download.state, bitmap))
                        }
                    }
                }
            }
        }
        publishItems(buildItems(items))
    }

    /**
     * Returns null for an empty string without calling Gson, and also for malformed JSON through
     * the caught JsonSyntaxException; any other exception propagates.
     */
    private fun parseAsset(extraInfo: String): AssetItem? {
        if(extraInfo.isNotEmpty()) {
            try {
                return Gson().fromJson(extraInfo, AssetItem::class.java)
            } catch (e: JsonSyntaxException) {
                return null
            }
        }
        return null
    }

    private fun buildItems(items: MutableList<AssetDownloadItem>): List<AssetUiModel> {
        // The value -1 is used when the config, its options or its displayMode is null, and the !!
        // requires ArtworkType.fromValue to return a type for whatever value arrives.
        val displayMode = configHelper.activeConfig?.options?.displayMode?:-1
        val artworkType = ArtworkType.fromValue(displayMode)!!

        val adapterItems = mutableListOf<AssetUiModel>()
        // first holds series episodes and second holds movies, and movies are added first, so
        // tracker order [episode A, movie B, episode C] becomes [B, A, C].
        val pair = items.partition {
            it.asset.directMetadata.isSerie
        }
        // movies
        adapterItems.addAll(pair.second.map {
            createMovieItem(it, artworkType)
        })

        // series
        adapterItems.addAll(pair.first.map {
            createSeriesItem(it, artworkType)
        })
        return adapterItems
    }

    private fun createSeriesItem(item: AssetDownloadItem, artworkType: ArtworkType): AssetUiModel.EpisodeAsset {
        // The duration is formatted with the unit labels H and MN passed to DateHelper.
        val grouperHrsMinsFormat = DateHelper.formatDuration(item.asset.directMetadata.duration, "H", "MN")
        // Series rows take serieId as their first argument, and the series name falls back to an
        // empty string when it is null.
        return AssetUiModel.EpisodeAsset(
            item.asset.serieId,
            item.asset,
            item.asset.directMetadata.seriesName ?: "",
            item.downloadState,
            grouperHrsMinsFormat,
            item.downloadProgress,
            item.coverBitmap,
            artworkType
        )
    }

    private fun createMovieItem(item: AssetDownloadItem, artworkType: ArtworkType): AssetUiModel.MovieAsset {
        val asset = item.asset
        val grouperHrsMinsFormat = DateHelper.formatDuration(asset.directMetadata.duration, "H", "MN")
        // Movie rows use the asset title, or an empty string when the title is null.
        return AssetUiModel.MovieAsset(
            asset,
            asset.title ?: "",
            item.downloadState,
            grouperHrsMinsFormat,
            item.downloadProgress,
            item.coverBitmap,
            artworkType
        )
    }

    private fun publishItems(items: List<AssetUiModel>) {
        // An empty list only posts the message id, and downloadItemList and downloadItems keep
        // their previous contents.
        if(items.isEmpty()) {
            emptyMessage.value = R.string.msg_empty_download_list
        } else {
            downloadItemList = items
            downloadItems.value = items
        }
    }

    private fun initListener() {
        downloadsListener = object : OfflineDownloadsListener {
            override fun onDownloadChanged(download: Download, error: BelnetraError?) {
                val downloadId = download.id
                // The id and state are read on the callback thread, and the posted block uses
                // these captured values.
                val state = download.state
                // The lookup, the update and setting the LiveData value are posted to the main
                // looper, which LiveData's setValue requires.
                Looper.getMainLooper()?.let { looper ->
                    Handler(looper).post {
                        // A row matches when its id equals the id parsed from the download id. An
                        // index of -1 means the download is not in the current list, and the
                        // update is dropped.
                        val index = downloadItemList.indexOfFirst { item ->
                            item.id == DownloadHelper2.parseDownloadId(downloadId)
                        }
                        if(index != -1) {
                            downloadItemList[index].let { item ->
                                (item as AssetUiModel.DownloadableAsset?)?.let {
                                    it.downloadState = state
                                    progressUpdates.value = Pair(index, it)
                                }
                            }
                        }
                    }
                }
            }

            override fun onDownloadProgress(download: Download) {
                val downloadId = download.id
                val state = download.state
                // The percentage is truncated to a whole number, as in loadDownloads.
                val progress = download.downloadProgress.percentDownloaded.toInt()
                Looper.getMainLooper()?.let { looper ->
                    Handler(looper).post {
                        val index = downloadItemList.indexOfFirst { item ->
                            item.id == DownloadHelper2.parseDownloadId(downloadId)
                        }

                        if(index != -1) {
                            downloadItemList[index].let { item ->
                                (item as AssetUiModel.DownloadableAsset?)?.let {
                                    it.downloadState = state
                                    it.downloadProgress = progress
                                    progressUpdates.value = Pair(index, it)
                                }
                            }
                        }
                    }
                }

            }

            override fun onDownloadRemoved(download: Download, error: BelnetraError?) {
                val downloadId = download.id
                Looper.getMainLooper()?.let { looper ->
                    Handler(looper).post {
                        // Only the first row with a matching id is taken.
                        downloadItemList.firstOrNull {item ->
                            item.id == DownloadHelper2.parseDownloadId(downloadId)
                        }?.let {item ->
                            downloadItemList.minus(item)?.let {
                                publishItems(it.toMutableList())
                            }
                        }
                    }
                }
            }

            // Content length changes leave every row unchanged.
            override fun onDownloadContentLengthChanged(download: Download) {

            }


        }
    }

    /**
     * Maps three states to their one-shot events and ignores every other state. It uses setValue,
     * so it must run on the main thread.
     */
    fun onDownloadStateChanged(downloadState: DownloadState, asset: AssetItem, progress: Int) {

        when(downloadState) {
            DownloadState.COMPLETED -> {
                completedAssets.value = Pair(true, asset)
            }

            DownloadState.DOWNLOADING -> {
                downloadingAssets.value = Pair(true, asset)
            }

            DownloadState.FAILED -> {
                failedAssets.value = asset
            }

            else -> {}
        }
    }

    /**
     * A null asset is ignored. postValue hands the request over to the main thread, so the caller
     * may be on any thread.
     */
    fun requestPlayback(asset: AssetItem?) {
        asset?.let {
            val vodItem = PlaybackItem.fromAssetItem(it)
            val videoRequest = DownloadHelper2.createVodRequest(vodItem)
            playbackRequests.postValue(videoRequest)
        }
    }

    /**
     * Holds the row data that loadDownloads gathers before buildItems turns it into movie or
     * series UI models.
     */
    data class AssetDownloadItem (
        val asset: AssetItem,
        val downloadProgress: Int,
        val downloadState: DownloadState,
        val coverBitmap: Bitmap
    )
}
