/*
 * Turns home-screen content into LiveData for the view and turns taps on that content into
 * navigation, login, upsell and offer events. The init block fetches the user, and each new user
 * leads to a channel-list load and then a home-content load. handleRows gives the first row to the
 * main carousel through buildHomeItems and the remaining rows to buildRows. Both builders read the
 * stored user and channels, so those must be set before content arrives. Taps come back through
 * contentListener and branch on the item's numeric content type. Category and morality checks add
 * their own async calls.
 */
package app.home.viewmodel

import android.net.Uri
import android.util.Patterns
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.account.AccountRepository
import app.account.AssetRepository
import app.account.HomeRepository
import app.account.LiveTvRepository
import app.events.VodItemListener
import app.home.secondary.SecondaryContentItem
import app.home.secondary.SecondaryItemFactory
import app.livechannels2.ChannelParams
import app.media.ConfigRepository
import app.vod2.CategoryParams
import app.vod2.VodUtils
import livedata.SingleLiveEvent
import logging.Logger
import offers.OfferInfo
import offers.SubscriptionType
import playback.Segment
import tv.cybedex.tucano.common.model.ChannelItem
import tv.cybedex.tucano.common.model.AssetItem
import tv.cybedex.tucano.common.model.homecontent.HomeContent
import tv.cybedex.tucano.common.model.homecontent.HomeContentItem
import tv.cybedex.tucano.common.model.homecontent.HomeContentRow
import tv.cybedex.tucano.common.model.isp.ISPHelper
import tv.cybedex.tucano.common.model.live.LiveContainer
import tv.cybedex.tucano.common.model.user.User
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoritesAssetRequest
import tv.cybedex.tucano.feature.home.main.HomeMainContentItem
import tv.cybedex.tucano.feature.home.secondary.HomeSecondaryRow
import ui.base.BaseViewModel
import app.util.ResourceUtils
import app.util.SessionPrefs
import java.util.ArrayList
import java.util.Locale

/**
 * Each constructor argument is copied into a property below; only homeRepository and configHelper
 * can be read from outside.
 */
class HomeViewModel(
    homeRepo: HomeRepository,
    userRepo: AccountRepository,
    vodRepo: AssetRepository,
    liveRepo: LiveTvRepository,
    configHelper: ConfigRepository
) : BaseViewModel(configHelper) {

    var homeRepository: HomeRepository = homeRepo
        private set
    private var userRepository: AccountRepository = userRepo
    private var vodRepository: AssetRepository = vodRepo
    private var liveRepository: LiveTvRepository = liveRepo
    var configHelper: ConfigRepository = configHelper
        private set

    private val loadingState = ObservableField<Boolean>(false)
    /**
     * Items of the main carousel. In right-to-left locales they are posted in reverse order.
     */
    val homeItems = MutableLiveData<List<HomeMainContentItem>>()
    /**
     * Only posted for right-to-left locales, always as 0.
     */
    val leadingPosition = MutableLiveData<Int>()
    /**
     * Posted as the last index of the reversed list in right-to-left locales, and as 0 otherwise.
     */
    val trailingPosition = MutableLiveData<Int>()
    val uriEvent = MutableLiveData<Uri>()
    val urlEvent = MutableLiveData<String?>()
    /**
     * Secondary rows built by buildRows. Every row carries contentListener, so taps on its items
     * reach the handlers below.
     */
    val homeRows = MutableLiveData<ArrayList<HomeSecondaryRow>>()
    val titleEvent = SingleLiveEvent<String>()
    val liveChannelEvent = SingleLiveEvent<ChannelParams>()
    val vodCatchupEvent = SingleLiveEvent<Segment>()
    val serieCategoryEvent = SingleLiveEvent<CategoryParams>()
    val categoryEvent = SingleLiveEvent<CategoryParams>()
    val assetCategoryEvent = SingleLiveEvent<CategoryParams>()
    val liveChannelNavEvent = SingleLiveEvent<ChannelParams>()
    val assetDetailEvent = SingleLiveEvent<AssetItem?>()
    val moralityBlockEvent = MutableLiveData<Boolean>()
    val profileMissingEvent = MutableLiveData<Boolean>()
    val loginRequiredEvent = SingleLiveEvent<Boolean>()
    val adTypeOneEvent = SingleLiveEvent<Boolean>()
    val adTypeFourEvent = SingleLiveEvent<Boolean?>()
    val subscriptionEvent = SingleLiveEvent<Boolean>()
    val upsellEvent = SingleLiveEvent<Boolean>()
    val suspendedAccountEvent = SingleLiveEvent<Boolean?>()
    val catchupRequestEvent = SingleLiveEvent<OfferInfo>()


    /**
     * Set by onUserLoaded before channels are requested. While it is null, buildRows adds no items
     * and every login check treats the viewer as logged out.
     */
    var user: User? = null
        private set
    private var profile: Profile? = null
    /**
     * Asset held back by checkMorality and replayed by retryPendingCheck. It is never cleared, so
     * a later retry replays the last blocked asset.
     */
    private var pendingItem: AssetItem? = null
    /**
     * Filled in onChannelsLoaded. It stays empty if the channel request fails, and then
     * isChannelVisible hides every type 1 item.
     */
    private var channels: List<ChannelItem> = emptyList()

    /**
     * Sends each callback of a secondary item or row to a handler, ignoring null events. Play goes
     * to handleContentClick, info goes to handleItemPlay, and favourite goes to
     * dispatchCatchupRequest.
     */
    private val contentListener: VodItemListener = object : VodItemListener {
        override fun onItemPlay(event: SecondaryContentItem?) {
            if (event != null) {
                handleContentClick(event.contentItem)
            }
        }

        override fun onItemInfo(event: SecondaryContentItem?) {
            if (event != null) {
                handleItemPlay(event.contentItem)
            }
        }


        override fun onItemFavourite(event: SecondaryContentItem?) {
            if (event != null) {
                dispatchCatchupRequest(event.contentItem)
            }
        }

        override fun onSecondaryItemSelected(event: HomeSecondaryRow?) {
            if (event != null) {
                handleRowClick(event.row)
            }
        }

    }

    init {
        // The init block runs after the properties above, so the repositories and listener already
        // exist. The filter drops any user equal to the stored one, so the same user emitted again
        // does not reload channels and content.
        initCommands()
        //fetch user
        disposables.add(userRepository.getUsers().filter({ u: User ->
            u != user
        }).subscribe({ homeUser: User -> this.onUserLoaded(homeUser) }))
    }

    /**
     * Routes a tap on home content by its type code. Codes without a branch do nothing.
     */
    private fun handleContentClick(item: HomeContentItem) {
        val contentType = item.getHomeContentItemType()
        // A series category becomes a Segment with season -1, the category synopsis as note and
        // the first adFlies entry, if there is one, as token. It returns without loading. Any
        // other category sets loading and goes through openCategory.
        if (contentType == 8) {
            val basicCategory = item.category
            if (basicCategory.isSerie()) {
                val segment = Segment(item.getIdItem().toLong(), -1L, item.getTitle())
                segment.setNote(basicCategory.synopsis)
                val adFlies = basicCategory.adFlies
                if (adFlies != null && adFlies.isNotEmpty()) {
                    segment.setToken(basicCategory.adFlies[0])
                }
                vodCatchupEvent.setValue(segment)
                return
            }
            loading.setValue(true)
            openCategory(basicCategory)
        } else if (contentType == 4) {
            val assetItem = item.assetItem
            val segment: Segment
            // A series asset carries its serie id, season id, container id, season and episode
            // into the Segment.
            if (assetItem.isSerie()) {
                segment = Segment(assetItem.serieId, assetItem.getSeasonId(), assetItem.title)
                segment.setBookmark(assetItem.serieContainerId)
                segment.setQuality(assetItem.season)
                segment.setCode(assetItem.getEpisode())
            } else {
                // A non-series asset opens on its own (category -1), as search and the movie lists
                // open it; the details show an asset's title only when no category is given.
                segment = Segment(assetItem.assetId, -1L)
            }
            vodCatchupEvent.setValue(segment)
        } else if (contentType == 5) {
            // Type 5 opens the item's id as a category directly, with no asset-container lookup.
            assetCategoryEvent.setValue(CategoryParams(item.getIdItem().toLong(), item.getTitle()))
        } else if (contentType == 1) {
            // A logged-out viewer may only open channels whose isFta is true.
            if ((user == null || !user?.isLogged()!!) && !item.channelItem.isFta()) {
                loginRequiredEvent.setValue(true)
                return
            }
            val channelItem = item.channelItem
            val channelParams = ChannelParams(
                channelItem.idChannel,
                channelItem.getMoralityLevel(),
                channelItem.isFta
            )
            liveChannelEvent.setValue(channelParams)
        } else if (contentType == 12) {
            // For type 12 the login check applies even to free channels, and a null EPG item does
            // nothing. A live programme opens the channel with 0 as the middle argument. Otherwise
            // the programme's start and end times are passed so that it can be replayed.
            val epgItem = item.getEpgItem()
            if (epgItem != null) {
                if (user == null || !user?.isLogged()!!) {
                    loginRequiredEvent.setValue(true)
                    return
                }
                if (epgItem.isLive()) {
                    liveChannelEvent.setValue(
                        ChannelParams(
                            epgItem.idChannel,
                            0,
                            item.getChannelItem()?.isFta == true
                        )
                    )
                } else {
                    liveChannelEvent.setValue(
                        ChannelParams(
                            epgItem.idChannel,
                            epgItem.idEpg,
                            0,
                            epgItem.getStartutc(),
                            epgItem.getEndutc(),
                            item.getChannelItem()?.isFta ?: false
                        )
                    )
                }
            }
        } else if (contentType == 10) {
            // The URL is posted as it is, even when null.
            urlEvent.setValue(item.getURL())
        } else if (contentType == 11) {
            // Only a host of "vod" is handled in-app. For example, a URL with host vod and
            // categoryId=42 opens category 42 with an empty name. Without categoryId it falls back
            // to -1 and is posted as a Uri.
            val url = item.getURL()
            if (!url.isNullOrEmpty()) {
                val uri = Uri.parse(url)
                val host = uri.getHost()
                if ("vod" == host) {
                    var categoryId = uri.getQueryParameter("categoryId")
                    if (categoryId == null) {
                        categoryId = "-1"
                    }
                    val category = categoryId.toLong()
                    openCategoryOrUrl(category, url, "")
                } else {
                    uriEvent.setValue(uri)
                }
            }
        }
    }

    /**
     * The suspension flag here comes from SessionPrefs, not from the user's account details as in
     * handleItemPlay. Types other than 1, 12 and 4 post nothing.
     */
    private fun dispatchCatchupRequest(item: HomeContentItem) {
        if (SessionPrefs.getInstance(getContext()).isUserSuspended()) {
            suspendedAccountEvent.setValue(true)
            return
        }

        val type = item.getHomeContentItemType()
        // Live offers are keyed by channel id. For type 12 that is the EPG channel id, while VOD
        // offers carry the asset's package ids.
        if (type == 1) {
            catchupRequestEvent.setValue(
                OfferInfo(
                    SubscriptionType.LIVE,
                    item.getChannelItem().getIdChannel()
                )
            )
        } else if (type == 12) {
            catchupRequestEvent.setValue(OfferInfo(SubscriptionType.LIVE, item.getEpgChannelID().toLong()))
        } else if (type == 4) {
            catchupRequestEvent.setValue(
                OfferInfo(
                    SubscriptionType.VOD_CATCHUP,
                    item.getAssetItem().getPackageIds()
                )
            )
        }
    }

    /**
     * A row with a URL navigates, and a row without one may trigger an advertising event. A title
     * query parameter is appended from the row description unless the URL is matched as a web URL.
     */
    private fun handleRowClick(row: HomeContentRow) {
        val url = row.url
        if (!url.isNullOrEmpty()) {
            //might be custom url and might be web-link
            val navUrl: String
            // A matched web URL is posted to urlEvent, and it is still parsed below. Unless its
            // host is "vod", the same link is also posted to uriEvent.
            if (Patterns.WEB_URL.matcher(url).matches()) {
                urlEvent.setValue(url)
                navUrl = url
            } else if (url.contains("=")) {
                navUrl = url + "&title=" + row.description
            } else if (url[url.length - 1] == '/') {
                navUrl = url + "title=" + row.description
            } else {
                navUrl = url + "?title=" + row.description
            }
            val uri = Uri.parse(navUrl)
            val host = uri.getHost()
            // A vod host with a categoryId opens that category under the row description. Without
            // one it falls back to -1, and openCategoryOrUrl posts navUrl as a Uri.
            if ("vod" == host) {
                var categoryId = uri.getQueryParameter("categoryId")
                if (categoryId == null) {
                    categoryId = "-1"
                }
                val category = categoryId.toLong()
                openCategoryOrUrl(category, navUrl, row.description)
            } else {
                uriEvent.setValue(uri)
            }
        } else {
            try {
                // Only advertising ids 1 and 4 raise events. A non-numeric id ends in the catch
                // and is only logged.
                when (Integer.valueOf(row.idAdvertising)) {
                    1 -> adTypeOneEvent.setValue(true)
                    4 -> adTypeFourEvent.setValue(true)
                }
            } catch (ex: Exception) {
                Logger.logException(ex)
            }
        }
    }

    /**
     * Checks run in this order: login for non-free channels, then a null context, then account
     * suspension. Only types 1 and 4 act after that.
     */
    private fun handleItemPlay(item: HomeContentItem) {
        //might be live, serie, vod
        if ((user == null || !user?.isLogged()!!) && item.channelItem != null && !item.channelItem.isFta) {
            loginRequiredEvent.setValue(true)
            return
        }
        val context = getContext()
        if (context == null) {
            return
        }
        if (user?.getAccountDetails()?.isSuspended() == true) {
            suspendedAccountEvent.setValue(true)
            return
        }
        val contentType = item.homeContentItemType
        if (contentType == 1) {
            //live
            val channelItem = item.channelItem

            // An inaccessible channel leads to an in-app offer when the active config enables
            // subscriptionInApp. A missing config or missing features counts as false and leads to
            // upsellEvent.
            if (!VodUtils.Companion.isChannelAccessible(channelItem)) {
                var inAppSubscription = false
                configHelper.activeConfig.let {
                    if (it?.getFeatures() != null) {
                        inAppSubscription = it?.getFeatures()?.subscriptionInApp ?: false
                    }
                }
                if (inAppSubscription) {
                    catchupRequestEvent.setValue(
                        OfferInfo(
                            SubscriptionType.LIVE,
                            item.channelItem.idChannel
                        )
                    )
                } else {
                    upsellEvent.setValue(true)
                }
                return
            }

            val channelParams = ChannelParams(
                channelItem.idChannel,
                channelItem.getMoralityLevel(),
                channelItem.isFta
            )
            // Accessible channels go to liveChannelNavEvent, not liveChannelEvent as in
            // handleContentClick.
            liveChannelNavEvent.setValue(channelParams)
        } else if (contentType == 4) {
            //vod
            if (!VodUtils.Companion.isAssetAccessible(context, item.assetItem)) {
                // Uses the same config rule as the live branch, but the offer carries the asset's
                // package ids.
                var inAppSubscription = false
                configHelper.activeConfig.let {
                    if (it?.getFeatures() != null) {
                        inAppSubscription = it?.getFeatures()?.subscriptionInApp ?: false
                    }
                }
                if (inAppSubscription) {
                    //show opt screen for vod
                    catchupRequestEvent.setValue(
                        OfferInfo(
                            SubscriptionType.VOD_CATCHUP,
                            item.assetItem.packageIds
                        )
                    )
                } else {
                    upsellEvent.setValue(true)
                }
                return
            }
            // Accessible assets still pass the profile's morality check before details open.
            checkMorality(item.assetItem, profile)
        }

    }


    /**
     * Only design types 1 and 11 let the first row fill the main carousel.
     */
    private fun isSpecialDesignType(designType: Int): Boolean {
        return designType == 1 || designType == 11
    }

    /**
     * Reads only the first row; callers must pass a non-empty list. It returns true when at least
     * one item was added, and buildRows then skips that row. A first row with another design type
     * posts an empty carousel and returns false.
     */
    private fun buildHomeItems(homeContentRowList: MutableList<HomeContentRow>): Boolean {
        var hasChannels = false
        //suppose; backend sends very first row; iff DesignType 1 or 11
        val homeRow = homeContentRowList.get(0)
        val contentItems: MutableList<HomeMainContentItem> = ArrayList<HomeMainContentItem>()

        for (item in homeRow.baseHomeContentItemList) {
            if (item != null) {
                if (isSpecialDesignType(homeRow.designType)) {
                    if (isChannelVisible(item)) {
                        if (item.getHomeContentItemType() == 4) {
                            // The stored seek position is attached to each asset before it is
                            // wrapped. The row's catalog id, or -1 without a container, goes with
                            // the item.
                            item.assetItem.seekTime =
                                vodRepository.getSeekPosition(item.assetItem.assetId)
                        }
                        contentItems.add(
                            HomeMainContentItem()
                                .withContent(
                                    item,
                                    if (homeRow.assetContainer != null) homeRow.assetContainer.idCatalog else -1L
                                )
                                .withPlaceholder(ISPHelper.getPosterPlaceHolder(user))
                        )
                        hasChannels = true
                    }
                }
            }
        }
        val locale = Locale.getDefault()
        // Reverses the list for right-to-left layout. For example, five items are posted reversed
        // with leading 0 and trailing 4, and an empty list gives trailing -1.
        if (ResourceUtils.isRtlLocale(locale)) {
            homeItems.postValue(contentItems.reversed())
            leadingPosition.postValue(0)
            trailingPosition.postValue(contentItems.size - 1)
        } else {
            // postValue is used here because this runs in a subscribe callback and may be off the
            // main thread.
            homeItems.postValue(contentItems)
            trailingPosition.postValue(0)
        }
        return hasChannels
    }

    /**
     * Builds one secondary row per remaining content row. If nothing remains, it returns without
     * posting, so the previous rows stay on screen.
     */
    private fun buildRows(homeContentRowList: MutableList<HomeContentRow>, hasChannels: Boolean) {

        // For example, with three rows and a used first row, rows 1 and 2 are built. If only that
        // one row arrived, the early return fires.
        var startIndex = (if (hasChannels) 1 else 0)
        if (homeContentRowList.size == startIndex) {
            return
        }
        val homeRows = ArrayList<HomeSecondaryRow>()
        for (i in startIndex..<homeContentRowList.size) {
            val contentItems = ArrayList<SecondaryContentItem>()
            val homeRow = homeContentRowList.get(i)
            val designType = homeRow.getDesignType()
            for (item in homeRow.getBaseHomeContentItemList()) {
                if (item != null) {
                    var idCategory: Long? = null
                    // Only type 4 items get a seek time and a category id: the catalog id, or -1.
                    // Every other item passes a null category to the factory.
                    if (item.getHomeContentItemType() == 4) {
                        item.getAssetItem().seekTime =
                            vodRepository.getSeekPosition(item.getAssetItem().assetId)
                        idCategory = if (homeRow.assetContainer != null) homeRow.assetContainer.idCatalog else -1L
                    }
                    // Hidden channels are skipped, and no items are added while user is null,
                    // because the placeholder depends on the user.
                    if (isChannelVisible(item)) {
                        val hr = user
                        if (hr != null) {
                            val builder =
                                SecondaryItemFactory.create(designType).setContent(item, idCategory, channels)
                            contentItems.add(builder.setPlaceholderResId(SecondaryItemFactory.placeholderFor(designType, hr)))
                        }
                    }
                }
            }
            // Rows are kept even when empty, so that they still carry contentListener.
            homeRows.add(
                HomeSecondaryRow(
                    homeRow,
                    contentItems,
                    SecondaryItemFactory.rowStyleFor(designType)
                )
                    .withListener(contentListener)
            )
        }
        //remove empty
        var mainRest: HomeSecondaryRow? = homeRows.getOrNull(0)
        // Only the first row is dropped when empty. For example, with rows [empty, empty, C] the
        // second empty row is kept.
        if (mainRest?.items?.isEmpty() == true) {
            homeRows.removeAt(0)
        }
        this.homeRows.postValue(homeRows)
    }

    /**
     * Channels are stored before content is requested, because isChannelVisible and the item
     * factory read them while the rows are built.
     */
    private fun onChannelsLoaded(container: LiveContainer) {
        channels = container.channelItems
        disposables.add(
            homeRepository
                .updateHomeContent2()
                .doOnSubscribe { loading.postValue(true) }
                .doFinally { loading.postValue(false) }
                .subscribe(
                    { content: HomeContent -> handleRows(content.homeContentRowList) },
                    { throwable ->
                        showError(
                            throwable
                        )
                    })
        );
    }

    /**
     * Logs the error and posts a one-item carousel holding an empty HomeContentItem with catalog
     * id -1, which replaces any previous items.
     */
    private fun showError(error: Throwable) {
        Logger.logException(error)
        val contentItems: MutableList<HomeMainContentItem> =
            ArrayList<HomeMainContentItem>(1)
        val contentItem = HomeContentItem()
        val homeMainContentItem: HomeMainContentItem = HomeMainContentItem()
            .withContent(contentItem, -1L)
        contentItems.add(homeMainContentItem)
        homeItems.postValue(contentItems)
    }

    /**
     * A null or empty list goes to showError, so buildHomeItems always gets at least one row.
     */
    private fun handleRows(homeContentRowList: MutableList<HomeContentRow>?) {
        val hasRows = if (homeContentRowList != null && homeContentRowList.isNotEmpty())
            homeContentRowList
        else null
        if (hasRows != null) {
            // buildHomeItems runs first, since its result decides where buildRows starts.
            buildRows(hasRows, buildHomeItems(hasRows))
        } else showError(Throwable("no content"))
    }


    /**
     * Uses the same request as the initial load with the stored channels, but a failure is only
     * logged, so the current carousel stays.
     */
    fun refreshHome() {
        disposables.add(
            homeRepository
                .updateHomeContent2()
                .doOnSubscribe { loading.postValue(true) }
                .doFinally { loading.postValue(false) }
                .subscribe({ homeContent ->
                    handleRows(homeContent.getHomeContentRowList())
                }, { throwable -> Logger.logError(throwable) }))
    }


    private fun onUserLoaded(user: User?) {
        // Favorites are requested only for a logged-in user.
        if (user != null && user.isLogged) {
            disposables.add(
                vodRepository.loadFavorites(FavoritesAssetRequest())
                    .subscribe({ favorites -> }, { throwable -> Logger.logError(throwable) }))
        }
        // The user is stored before the channel request, so the builders see it when content
        // arrives.
        this.user = user
        // If the channel list fails, home content is still loaded with the channels already
        // stored; on the first load those are empty, so live items are hidden.
        disposables.add(
            liveRepository.getChannelList()
                .subscribe({ liveContainer: LiveContainer -> this.onChannelsLoaded(liveContainer) }) { e ->
                    disposables.add(
                        homeRepository
                            .updateHomeContent2()
                            .doOnSubscribe { loading.postValue(true) }
                            .doFinally { loading.postValue(false) }
                            .subscribe(
                                { content: HomeContent -> handleRows(content.homeContentRowList) },
                                { error ->
                                    showError(
                                        error
                                    )
                                })
                    )
                })


    }

    /**
     * Type 1 items are visible only when their channel id matches a loaded channel. For example,
     * channel 12 with loaded channels 3 and 12 is visible. All other types are always visible.
     */
    private fun isChannelVisible(item: HomeContentItem): Boolean {
        if (item.homeContentItemType == 1) {
            var hasChannel = false
            for (c in channels) {
                if (c.getIdChannel() == item.getChannelID().toLong()) {
                    hasChannel = true
                }
            }
            return hasChannel
        }
        return true
    }

    /**
     * A null container or null list returns true, and so does any list with one non-series item.
     * For example, [movie, serie] gives true, while [serie] or an empty list gives false.
     */
    private fun hasNoSeries(assetContainer: AssetContainer?): Boolean {
        if (assetContainer != null) {
            if (assetContainer.serieItemRealmList != null) {
                // true as soon as one item is not a serie, false when every item is (or the list is empty)
                for (assetItem in assetContainer.serieItemRealmList) {
                    if (!assetItem.isSerie) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    /**
     * -1 marks the absence of a category; any other id opens a category named by title.
     */
    fun openCategoryOrUrl(categoryId: Long, url: String, title: String) {
        if (categoryId != -1L) {
            val vodCategory = BasicCategory(categoryId)
            vodCategory.setName(title)
            openCategory(vodCategory)
        } else {
            //possible outbound link
            uriEvent.setValue(Uri.parse(url))
        }
    }

    /**
     * Loads the category's asset container and, with loading set for the duration, picks the event
     * from hasNoSeries. For example, a container with one movie goes to serieCategoryEvent. An
     * all-series container goes to categoryEvent. Errors are only logged, and no event follows.
     */
    fun openCategory(category: BasicCategory) {
        disposables
            .add(
                vodRepository
                    .loadAssetContainer(category.id)
                    .doOnSubscribe { loading.setValue(true) }
                    .doFinally { loading.setValue(false) }
                    .subscribe({ container ->
                        var noSeries = false
                        if (hasNoSeries(container)) {
                            noSeries = true
                        }
                        if (noSeries) {
                            serieCategoryEvent.setValue(CategoryParams(category.id, category.title))
                        } else {
                            categoryEvent.setValue(CategoryParams(category.id, category.title))
                        }
                    }, { throwable -> Logger.logError(throwable) })
            )
    }

    /**
     * Without a profile, which arrives through setProfile, nothing opens and profileMissingEvent
     * is raised instead.
     */
    private fun checkMorality(item: AssetItem, profile: Profile?, force: Boolean = false) {
        if (profile != null) {
            val moralityLevel = item.moralityLevel
            // A level of 0 on either side never blocks. For example, profile level 12 and asset
            // level 16 block the asset and store it. Profile 16 and asset 12, or a forced call,
            // open the details.
            if (!force && (profile.moralityLevel != 0) && (profile.moralityLevel < moralityLevel) && (moralityLevel != 0)) {
                pendingItem = item
                moralityBlockEvent.setValue(true)
            } else {
                assetDetailEvent.setValue(item)
            }
        } else {
            profileMissingEvent.setValue(true)
        }
    }

    fun setProfile(profile: Profile) {
        this.profile = profile
    }

    /**
     * Replays the stored asset with force only when the viewer accepted. It still needs a profile,
     * or profileMissingEvent is raised instead.
     */
    fun retryPendingCheck(accept: Boolean) {
        if (pendingItem != null && accept) {
            checkMorality(pendingItem!!, profile, true)
        }
    }

}
