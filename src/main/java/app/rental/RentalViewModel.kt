/*
 * Loads the user's active or past movie and episode rentals from the asset repository, maps them
 * to display items and publishes them, along with navigation and playback events, through
 * LiveData. Each load maps the response inside the stream and hands the list to handleRentals,
 * which also posts a section-specific empty message. Selecting an item stores its index so
 * refreshSelection can recheck the same entry later. Access checks read the profile given to
 * setProfile, so it must be set before selection or profileMissingEvent fires instead. Failures
 * from either load go through the handler chain filled in init.
 */
package app.rental

import androidx.lifecycle.MutableLiveData
import app.account.AssetRepository
import app.asset.display.DisplayItem
import errors.ErrorHandlerChain
import errors.ErrorAction
import errors.NetworkErrorHandler
import app.media.ArtworkType
import app.media.ConfigRepository
import app.network.ImageUriBuilder
import livedata.SingleLiveEvent
import playback.PlaybackItem
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.model.AssetItem
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile
import ui.base.BaseViewModel
import app.util.DateHelper
import app.util.LocaleHelper
import java.net.URI
import java.util.Locale

class RentalViewModel (
    private val configHelper: ConfigRepository,
    private val vodRepository: AssetRepository
) : BaseViewModel() {

    /**
     * Receives the error callback of both loads; its handlers are the ones registered by
     * addErrorHandlers.
     */
    private val subscriptions = ErrorHandlerChain()
    val rentals = MutableLiveData<List<DisplayItem>>()
    val emptyMessageId = MutableLiveData<Int>()

    val seriesEvent = SingleLiveEvent<DisplayItem.Series>()
    val movieResumeEvent = SingleLiveEvent<PlaybackItem>()
    val episodeResumeEvent = SingleLiveEvent<PlaybackItem>()

    val moralityWarning = MutableLiveData<Boolean>()
    val profileMissingEvent = MutableLiveData<Boolean>()

    private var profile: Profile? = null

    /**
     * -1 means nothing is selected yet; getOrNull turns that, or an index left stale by a shorter
     * reloaded list, into null so nothing is rechecked.
     */
    private var selectedIndex = -1

    init {
        addErrorHandlers()
    }

    /**
     * Does nothing when checkAccess is false, when nothing is selected, or when the selected entry
     * is a series.
     */
    fun refreshSelection(checkAccess: Boolean) {
        rentals.value?.let {
            val selected = it.getOrNull(selectedIndex)
            if (selected is DisplayItem.ContentItem && checkAccess) {
                // Passes skipMorality as true, so a recheck never raises the morality warning
                // again and only emits the profile-missing or resume event.
                checkRentalAccess(selected, profile, true)
            }
        }
    }

    fun setProfile(profile: Profile) {
        this.profile = profile
    }

    /**
     * Loading is set true on subscribe and false in doFinally, so it is cleared on both success
     * and error.
     */
    fun loadActiveRentals() {
        disposables.add(vodRepository
        .fetchFilteredActiveAssets(false, "movie+episode")
            .map { response -> mapToRentalItems(response.assetItemRealmList) }
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe(
                    { assets -> handleRentals(assets, RentalSection.ActiveSection) },
                    subscriptions::handle
            ))
    }

    fun loadPastRentals() {
        disposables.add(vodRepository.getAssetsBothStates("movie+episode")
                .map { assets -> mapToRentalItems(assets) }
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe(
                        { assets -> handleRentals(assets, RentalSection.PastSection) },
                        subscriptions::handle
                ))
    }

    /**
     * The index is stored before dispatch so refreshSelection can find the entry; a series only
     * opens its event with no profile check, while movies and episodes go through the access
     * check.
     */
    fun selectRental(rental: DisplayItem, index: Int) {
        selectedIndex = index
        when (rental) {
            is DisplayItem.Series -> {
                seriesEvent.value = rental
            }
            is DisplayItem.Movie -> {
                checkRentalAccess(rental, profile)
            }
            is DisplayItem.Episode -> {
                checkRentalAccess(rental, profile)
            }
        }
    }

    private fun handleRentals(rentals: List<DisplayItem>, section: RentalSection) {
        // An empty result clears the rentals value and also sets the empty message.
        if (rentals.isEmpty()) {
            this.rentals.value = rentals
            showEmptyMessage(section)
        } else {
            this.rentals.value = rentals
        }
    }

    /**
     * The image URI and cache key both follow artworkType, so they always refer to the same image;
     * a missing title becomes an empty string and a missing seek time becomes 0.
     */
    private fun createMovieRental(item: AssetItem, artworkType: ArtworkType, language: String): DisplayItem.Movie {
        val uri = buildImageUri(item, artworkType, language)
        val placeholder = if (artworkType === ArtworkType.POSTER) R.mipmap.placeholder_poster else R.mipmap.placeholder_thumbnail
        return DisplayItem.Movie(
            item,
            item.title ?: "",
            DateHelper.formatDuration(item.directMetadata.duration, "H", "MN"),
            item.seekTime?.toInt() ?: 0,
            artworkType,
            uri,
            buildImageKey(item, language, artworkType),
            placeholder
        )
    }

    /**
     * standalone is inverted into isOnSeriesGrp, so episodes built by createSeriesRental are
     * flagged as part of a series group.
     */
    private fun createEpisodeRental(item: AssetItem, standalone: Boolean, artworkType: ArtworkType, language: String): DisplayItem.Episode {
        val uri = buildImageUri(item, artworkType, language)
        val placeholder = if (artworkType === ArtworkType.POSTER) R.mipmap.placeholder_poster else R.mipmap.placeholder_thumbnail
        return DisplayItem.Episode(
            item,
            title = item.title ?: "",
            isOnSeriesGrp = !standalone,
            duration = DateHelper.formatDuration(item.directMetadata.duration, "H", "MN"),
            seekTime = item.seekTime?.toInt() ?: 0,
            displayMode = artworkType,
            thumbnailURI = uri,
            thumbnailCacheKey = buildImageKey(item, language, artworkType),
            placeholder = placeholder
        )
    }

    /**
     * Expects a non-empty list, since the series id, name and artwork come from the first element;
     * every element becomes a grouped episode and episodesCount equals the list size.
     */
    private fun createSeriesRental(rentals: List<AssetItem>, artworkType: ArtworkType, language: String): DisplayItem.Series {
        val first = rentals[0]
        val uri = buildSeriesUri(first, artworkType, language)
        val placeholder = if (artworkType === ArtworkType.POSTER) R.mipmap.placeholder_poster else R.mipmap.placeholder_thumbnail
        return DisplayItem.Series(
            seriesId = first.serieId,
            title = first.directMetadata.seriesName ?: "",
            displayMode = artworkType,
            thumbnailURI = uri,
            thumbnailCacheKey = buildSeriesKey(first, language, artworkType),
            placeholder = placeholder,
            episodeList = rentals.map { rental -> createEpisodeRental(rental, false, artworkType, language) },
            episodesCount = rentals.size
        )
    }

    private fun showEmptyMessage(section: RentalSection) {
        val messageId = when (section) {
            is RentalSection.ActiveSection -> R.string.msg_empty_active_rentals
            is RentalSection.PastSection -> R.string.msg_empty_past_rentals
            else -> return
        }

        emptyMessageId.value = messageId
    }

    /**
     * Output order is movies, then standalone episodes, then series groups. For example, [movie A,
     * S1 ep1, S2 ep1, S1 ep2] gives [A, S2 ep1, series S1 holding ep1 and ep2].
     */
    private fun mapToRentalItems(rentals: List<AssetItem>): List<DisplayItem> {
        // Falls back to an empty language when context is null.
        val language = context?.let { LocaleHelper.getSavedLanguage(it) } ?: ""

        // When there is no active config or no display mode option, -1 is passed to
        // ArtworkType.fromValue.
        val displayModeOption = configHelper.activeConfig?.options?.displayMode ?: -1
        val artworkType = ArtworkType.fromValue(displayModeOption)

        // The comparison ignores case, so "Movie" counts as a movie; every other type description
        // goes down the series path.
        val (movies, series) = rentals.partition {
            it.typeDescription.lowercase(Locale.ROOT) == "movie"
        }

        val items = mutableListOf<DisplayItem>()

        // Movies come first
        items.addAll(movies.map {
            createMovieRental(it, artworkType, language)
        })

        // Break the other rentals down by series
        val (groupedSeries, standAloneEpisode) = series.groupBy { it.serieId }.values.partition { it.size > 1 }

        // Episodes that are the only rental of their series
        items.addAll(standAloneEpisode.flatten().map {
            createEpisodeRental(it, true, artworkType, language)
        })

        // Then the series with several rented episodes
        items.addAll(groupedSeries.map {
            createSeriesRental(it, artworkType, language)
        })

        return items
    }

    /**
     * The warning is raised only when the profile level and the item level are both nonzero and
     * the profile level is lower. For example, profile 12 with item 16 warns, while profile 0 or
     * item 0 never does. A null profile sets profileMissingEvent instead.
     */
    private fun checkRentalAccess(item: DisplayItem.ContentItem, profile: Profile?, skipMorality: Boolean = false) {
        profile?.let {
            val info = when (item) {
                is DisplayItem.Movie -> { item.assetInfo }
                is DisplayItem.Episode -> { item.assetInfo }
            }

            val itemLevel = info.moralityLevel
            if (!skipMorality && it.moralityLevel != 0 && it.moralityLevel < itemLevel && itemLevel != 0) {
                moralityWarning.value = true
            } else if (item is DisplayItem.Episode) {
                // Episode playback also carries the season and uses the episode number as the
                // stream id.
                episodeResumeEvent.value = PlaybackItem.fromSeriesItem(item.title, item.assetInfo).apply {
                    setSeason(item.assetInfo.season)
                    setStreamId(item.assetInfo.episode)
                }
            } else if (item is DisplayItem.Movie) {
                // Movies use the same factory but get no season or stream id.
                movieResumeEvent.value = PlaybackItem.fromSeriesItem(item.title, item.assetInfo)
            }
        } ?: run {
            profileMissingEvent.value = true
        }
    }

    private fun addErrorHandlers() {
        // Registered in init, so failures passed to subscriptions::handle from either load
        // are turned into these messages.
        subscriptions.add(NetworkErrorHandler { errorMessage.value = R.string.common_network_error })
        subscriptions.add(ErrorAction { errorMessage.value = R.string.common_unknown_error })
    }

    /**
     * The image type comes from the item's own coverType, and the language is applied before
     * build.
     */
    private fun buildCoverUri(item: AssetItem, language: String): URI {
        return item.coverUriBuilder
            .setType(item.coverType.toString())
            .setLanguage(language)
            .build()
    }

    private fun buildPosterUri(item: AssetItem, language: String): URI {
        return item.posterUriBuilder
                .setType(item.posterType.toString())
                .setLanguage(language)
                .build()
    }

    /**
     * Every artwork type other than POSTER falls back to the cover image.
     */
    private fun buildImageUri(item: AssetItem, artworkType: ArtworkType, language: String): URI {
        return when(artworkType) {
            ArtworkType.POSTER -> buildPosterUri(item, language)
            else -> buildCoverUri(item, language)
        }
    }

    /**
     * Keyed by the item id and the same poster or cover type as buildImageUri, so the cached image
     * matches the requested URI.
     */
    private fun buildImageKey(item: AssetItem, language: String, artworkType: ArtworkType): String {
        val type = when(artworkType) {
            ArtworkType.POSTER -> item.posterType
            else -> item.coverType
        }

        return ImageUriBuilder.cacheKey(type.toString(), item.id, language)
    }

    /**
     * Series artwork swaps in the series id and a category image type in place of the episode's
     * own id and type.
     */
    private fun buildSeriesUri(item: AssetItem, artworkType: ArtworkType, language: String): URI {
        val builder = when(artworkType) {
            ArtworkType.POSTER -> item.posterUriBuilder
                    .setId(item.serieId.toString())
                    .setType(BasicCategory.getCatPosterType().toString())
            else -> item.coverUriBuilder
                    .setId(item.serieId.toString())
                    .setType(BasicCategory.getCatCoverType().toString())
        }

        return builder.setLanguage(language).build()
    }

    /**
     * The key uses serieId, so all grouped entries of one series share a cache key for a given
     * type and language.
     */
    private fun buildSeriesKey(item: AssetItem, language: String, artworkType: ArtworkType): String {
        val type = when(artworkType) {
            ArtworkType.POSTER -> BasicCategory.getCatPosterType()
            else -> BasicCategory.getCatCoverType()
        }

        return ImageUriBuilder.cacheKey(type.toString(), item.serieId, language)
    }

    /**
     * Chooses which empty message showEmptyMessage posts.
     */
    sealed class RentalSection {
        object ActiveSection : RentalSection()
        object PastSection : RentalSection()
    }
}
