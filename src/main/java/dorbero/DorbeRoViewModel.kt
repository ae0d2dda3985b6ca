/*
 * Turns a paged content container from the asset repository into two lists for the screen: main
 * items from the container's default category, and one secondary row for each series category,
 * holding its assets and subcategories as children. loadAssets starts this path. It toggles
 * loading around the request and passes the result to buildSecondaryItems, which also calls
 * buildMainItems. A single listener, attached to every row, turns clicks into live-data events for
 * selection, catch-up offers, upgrade prompts and category navigation. The latest user from the
 * account repository is cached and used to pick placeholder artwork.
 */
package dorbero

import items.ContentItem
import app.account.AccountRepository
import app.account.AssetRepository
import com.mikepenz.fastadapter.IItem
import app.media.ArtworkType
import app.media.ConfigRepository
import livedata.SingleLiveEvent
import offers.OfferInfo
import offers.SubscriptionType
import playback.PlaybackItem
import playback.Segment
import tv.cybedex.tucano.common.model.AssetItem
import tv.cybedex.tucano.common.model.isp.ISPHelper
import tv.cybedex.tucano.common.model.user.User
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity
import tv.cybedex.tucano.feature.vod.dorbero.main.VodMainContentItem
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryContentItem
import tv.cybedex.tucano.feature.vod.dorbero.secondary.SecondaryCategoryItem
import ui.base.BaseViewModel
import app.util.SessionPrefs
import androidx.lifecycle.MutableLiveData
import vod2.SecondaryCategoryBuilder
import logging.Logger

class DorbeRoViewModel(
        private val userRepo: AccountRepository,
        private val vodRepository: AssetRepository,
        configHelper: ConfigRepository) : BaseViewModel(configHelper) {

    val primaryCategory = SingleLiveEvent<BasicCategory>()
    val secondaryCategory = SingleLiveEvent<BasicCategory>()
    val selectedAsset = MutableLiveData<AssetItem>()
    val selectedCategory = MutableLiveData<Segment>()
    val catchupRequest = SingleLiveEvent<OfferInfo>()
    val upgradeRequired= SingleLiveEvent<Boolean>()
    val assetSelection= SingleLiveEvent<PlaybackItem>()

    val mainItems = MutableLiveData<List<VodMainContentItem>>()
    val secondaryItems = MutableLiveData<ArrayList<SecondaryCategoryItem>>()

    private var currentUser: User? = null
    private val categoryId = -1

    /**
     * This one instance is passed to each SecondaryCategoryBuilder, so every row reports its
     * clicks through these same events.
     */
    private val secondaryItemListener = object : SecondaryCategoryItem.Listener {

        override fun onCatchupClick(item: VodSecondaryContentItem) {
            // A suspended session gets an upgrade prompt instead of a catch-up offer. The else
            // branch requires item.data to be an AssetItem, or the cast throws.
            val br = SessionPrefs.getInstance(context).isUserSuspended
            if (br) {
                upgradeRequired.value = true
            } else {
                catchupRequest.value = OfferInfo(SubscriptionType.VOD_CATCHUP,
                        (item.data as AssetItem).packageIds)
            }
        }

        override fun onMainItemClick(item: ContentItem, itemId: Long) {
            assetSelection.value = PlaybackItem.fromAssetItem(item.data as AssetItem)
        }

        override fun onSecondaryItemClick(item: VodSecondaryContentItem, itemId: Long) {
            val vodItem = item.data
            // The branch is chosen by the item's numeric type. For example, type 0 publishes the
            // asset, type 1 wraps the item's id, title and synopsis in a Segment, and any other
            // type opens CategoryListActivity with the row's itemId.
            when {
                vodItem.type == 0 -> {
                    selectedAsset.value = vodItem as AssetItem
                }
                vodItem.type == 1 -> {
                    val segment = Segment(vodItem.id, -1, vodItem.title)
                    segment.setNote(vodItem.synopsis)
                    selectedCategory.value = segment
                }
                else -> CategoryListActivity.start(context, itemId, item.data.title)
            }
        }

        override fun onItemLongClick(item: ContentItem?, itemId: Long) {
            // A long click is only logged; a null item is ignored.
            item?.let { Logger.debug(it.toString()) }
        }

        override fun onCategoryClick(item: SecondaryCategoryItem) {
            val category = item.category

            // Categories holding any non-series subcategory go to the primary pipe
            val isSerie = category.subCategories.stream().anyMatch { !it.isSerie }
            // With subcategories [series, film], anyMatch finds the film, so the category goes to
            // primaryCategory. With an empty subcategory list, anyMatch is false, so the category
            // goes to secondaryCategory.
            val categoryPipe = if (isSerie) primaryCategory else secondaryCategory
            categoryPipe.value = category
        }
    }

    init {
        initCommands()
        // currentUser stays null until the first user is emitted. Items built before then pass
        // null to the placeholder lookups.
        disposables.add(userRepo.users.subscribe(this::onUserLoaded))
    }

    private fun buildMainItems(category: BasicCategory, limit: Int) {
        val imageResource = ISPHelper.getPosterPlaceHolder(currentUser)
        val newItems = ArrayList<VodMainContentItem>()
        // Assets take priority over subcategories: subcategories are used only when the asset list
        // is empty. Null entries are skipped. An empty list is still posted, which clears the main
        // items.
        if (!category.assets.isEmpty()) {
            category.assets.forEach { asset ->
                if (asset != null) {
                    val item = VodMainContentItem()
                            .setData(asset, limit)
                            .setPlaceholder(imageResource)
                    newItems.add(item)
                }
            }
        } else if (!category.subCategories.isEmpty()) {
            category.subCategories.forEach { assetCategory ->
                if (assetCategory != null) {
                    val item = VodMainContentItem()
                            .setData(assetCategory, limit)
                            .setPlaceholder(imageResource)
                    newItems.add(item)
                }
            }
        }
        // postValue lets this run on the request's callback thread; observers get the value on the
        // main thread.
        mainItems.postValue(newItems)
    }

    private fun onUserLoaded(user: User) {
        currentUser = user
    }

    private fun buildSecondaryItems(container: AssetContainer?) {
        // If the container or its asset list is missing, nothing is posted, so the previously
        // shown lists stay as they are.
        if (container == null || container.assetItemRealmList == null) {
            return
        }

        val defaultCategory: BasicCategory? = container.defaultCategory
        if (defaultCategory != null) {
            // Passing -1 as the limit makes the main items come from the default category in the
            // same pass as the secondary rows.
            buildMainItems(defaultCategory, -1)
        }

        val items = ArrayList<SecondaryCategoryItem>()
        // When there is no active config or no options, displayMode falls back to 0, and that
        // value is then mapped through ArtworkType.fromValue.
        val displayMode: Int = configRepository.activeConfig?.options?.displayMode
                ?: 0

        // Only COVER display uses the landscape placeholder; every other artwork type, including
        // an unrecognised one, uses the poster placeholder.
        val imageResource = when (ArtworkType.fromValue(displayMode)) {
            ArtworkType.COVER -> ISPHelper.getLandscapePlaceHolder(currentUser)
            else -> ISPHelper.getPosterPlaceHolder(currentUser)
        }

        // Each category becomes one row. Its children list the assets first, then the
        // subcategories, and nulls are dropped. For example, assets [a, null] and subcategories
        // [s] give two children: a, then s.
        container.serieItemRealmList.forEach { assetCategory ->
            val vodItems = ArrayList<IItem<*, *>>()
            val secondaryCategoryItem = SecondaryCategoryBuilder(assetCategory, true)
                    .build(secondaryItemListener)
            if (!assetCategory.assets.isEmpty()) {
                assetCategory.assets.forEach { asset: AssetItem? ->
                    if (asset != null) {
                        val item = VodSecondaryContentItem()
                                .setData(assetCategory, asset)
                                .setParent(secondaryCategoryItem)
                                .setPlaceholder(imageResource)
                        vodItems.add(item)
                    }
                }
            }
            if (!assetCategory.subCategories.isEmpty()) {
                assetCategory.subCategories.forEach { assetSubCategory: BasicCategory? ->
                    if (assetSubCategory != null) {
                        val item = VodSecondaryContentItem()
                                .setData(assetCategory, assetSubCategory)
                                .setParent(secondaryCategoryItem)
                                .setPlaceholder(imageResource)
                        vodItems.add(item)
                    }
                }
            }

            secondaryCategoryItem.setItems(vodItems)
            items.add(secondaryCategoryItem)
        }

        secondaryItems.postValue(items)
    }

    fun loadAssets(parentCategoryId: Long) {
        // loading is reset to false on both success and error, so the indicator cannot stay on
        // after a single request finishes.
        loading.postValue(true)
        disposables.add(vodRepository.loadPagedContainer(parentCategoryId, 0, 10)
                .subscribe({ container ->
                    loading.postValue(false)
                    buildSecondaryItems(container)
                }) {
                    loading.postValue(false)
                    Logger.debug("Paged container request failed: $it")
                })
    }
}
