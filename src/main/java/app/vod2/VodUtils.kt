/*
 * Static helpers used by VOD screens to parse content links, test epoch timestamps and decide
 * access, lock state and label images for assets, channels and categories. The access checks
 * compare an item's package ids against integer sets stored in AppPreferences under "PACKAGE_IDS",
 * "TVOD_IDS" and "OPTIONS_IDS". Login and suspension state comes from SessionPrefs. The icon and
 * label binders act only when the active config's feature flags allow it.
 */
package app.vod2

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import app.network.ImageUriBuilder
import imageloading.ImageUtils
import java.util.Date
import java.util.regex.Pattern
import playback.Segment
import app.util.AppPreferences
import app.util.LocaleHelper
import app.util.SessionPrefs
import app.util.hide
import app.util.setVisibleOrGone
import app.util.show
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.TucanoApplication
import tv.cybedex.tucano.common.model.AssetItem
import tv.cybedex.tucano.common.model.ChannelItem
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription

class VodUtils {

    companion object {
        /**
         * Takes the first path segment as the link type and the last as the target id; for
         * example, a path of /asset/42 gives Segment(42, -1).
         */
        fun parseContentLink(link: Uri): Segment? {
            val urlType = link.pathSegments?.firstOrNull() ?: ""
            // toLong throws on a non-numeric last segment, so callers can check the shape with
            // isContentLink first. An empty path leaves -1, which yields null.
            val targetId = link.pathSegments?.lastOrNull()?.toLong() ?: -1L


            return if (targetId > -1){
                // Lowercasing lets "Asset" or "TVSHOW" match here, although isContentLink's
                // pattern is case-sensitive.
                when (urlType.lowercase()){
                    "asset" -> Segment(targetId, -1L)
                    "tvshow" -> Segment(targetId,-1,"")

                    else -> null
                }
            } else {
                null
            }
        }

        fun isFutureEpochSeconds(seconds: Long): Boolean {
            // Seconds are scaled to milliseconds for Date; a time equal to now counts as not in
            // the future.
            val date = Date(seconds * 1000L)
            return date.compareTo(Date()) > 0
        }

        fun isFutureTimestamp(timestampString: String): Boolean {
            // toLong throws NumberFormatException for a non-numeric string.
            val date = Date(timestampString.toLong() * 1000L)
            return date.compareTo(Date()) > 0
        }

        fun getVodTypeLabelRes(vodType: String, isOnTop: Boolean): Int {
            // The comparison is exact and case-sensitive. isOnTop selects the rectangular label
            // variant, and 0 is returned for any other type.
            return if (vodType == "TVOD")
                if (isOnTop)
                    R.mipmap.label_tvod_rect
                else
                    R.mipmap.label_tvod
            else
                if (vodType == "SVOD") {
                    if (isOnTop) R.mipmap.label_svod_rect else R.mipmap.label_svod
                } else
                    0
        }

        fun isChannelAccessible(item: ChannelItem): Boolean {
            // Without subscription info only free-to-air counts; for example, subscribed = false
            // with isFta = true still returns true.
            return if (item.subscribed == null) item.isFta else item.subscribed || item.isFta
        }

        /**
         * Returns true only when ctx is non-null, the asset lacks package 111, at least one
         * category package is in "OPTIONS_IDS", and at least one of the asset's packages is in
         * "PACKAGE_IDS". Every other path returns false.
         */
        fun isAssetLocked(ctx: Context?, item: AssetItem?, categoryPackages:List<Int>?): Boolean {
            var isLocked = false
            if (ctx != null) {
                val accessiblePackages = AppPreferences.getInstance(ctx).getIntegerSet("PACKAGE_IDS")
                val categoryAccessiblePackages = AppPreferences.getInstance(ctx).getIntegerSet("OPTIONS_IDS")
                // A null item or null packageIds counts as not free-to-air.
                val isFta = item?.packageIds?.contains(111) ?: false

                if (!isFta) {
                    val isPackageContentAvailable = categoryPackages?.any { packageId ->
                        categoryAccessiblePackages.contains(packageId)
                    } ?: false
                    if (isPackageContentAvailable) {
                        // A null item skips both lets, leaving isLocked false.
                        item?.let { asset ->
                            asset.packageIds?.any { packageId ->
                                accessiblePackages.contains(packageId)
                            } == true
                        }?.let { isLocked = it }
                    }
                }
            }
            return isLocked
        }

        fun containsAnyCatalog(svodCatalogsIds: IntArray, catalog: List<Int>): Boolean {
            // An empty SVOD list places no restriction and returns true; for example, ids [3, 5]
            // with catalog [5] also return true.
            return if (svodCatalogsIds.isNotEmpty()) svodCatalogsIds.any { catalogId -> catalog.contains(catalogId) } else true
        }

        fun isSubscriptionValid(option: Subscription): Boolean {
            val validFrom = option.validFrom
            val validTo = option.validTo

            // A missing validFrom makes the subscription invalid. A null validTo means it never
            // ends; for example, a past validFrom with a future validTo returns true.
            return validFrom != null && !isFutureEpochSeconds(validFrom.toLong()) && (validTo == null || isFutureEpochSeconds(validTo.toLong()))
        }

        fun isContentLink(link: String): Boolean {
            return Pattern.compile("^https://[a-z\\d\\-.]+/(asset|tvshow)/\\d+$")
                    .matcher(link)
                    .find()
        }

        fun isAssetAccessible(context: Context, item: AssetItem?): Boolean {
            val accessiblePackages = AppPreferences.getInstance(context).getIntegerSet("PACKAGE_IDS").toList()
            val accessibleTVODs = AppPreferences.getInstance(context).getIntegerSet("TVOD_IDS").toList()
            // Both stored sets are converted to lists to match matchesAccessIds' parameters.
            return matchesAccessIds(item, accessiblePackages, accessibleTVODs)
        }

        /**
         * An asset may be downloaded when it is marked downloadable and the user holds one of the
         * subscriptions that allow downloads (the config's downloadActivatedSubs).
         */
        fun isDownloadable(context: Context?, item: AssetItem?, downloadActivatedSubs: List<Int>?): Boolean {
            // Any missing input, a non-downloadable asset, or an empty allow-list returns false
            // before preferences are read.
            if (context == null || item == null || !item.isDownloadable || downloadActivatedSubs.isNullOrEmpty()) return false
            val userPackages = AppPreferences.getInstance(context).getIntegerSet("PACKAGE_IDS")
            return downloadActivatedSubs.any { userPackages.contains(it) }
        }

        fun matchesAccessIds(item: AssetItem?, packageIds: List<Int>, TVODIds: List<Int>): Boolean {
            // Access is granted by a shared package id or by the asset's own id appearing among
            // TVOD ids; a null item fails both tests.
            return packageIds.any { packageId -> item?.packageIds?.contains(packageId) == true } ||
                    TVODIds.any { tvodId -> item?.id == tvodId.toLong() }
        }

        fun updatePlayButtonIcon(imgLock: ImageView?, itemChannel: ChannelItem?, itemAsset: AssetItem?) {
            // The image is left unchanged unless the active config enables showContentLock.
            if(imgLock != null && TucanoApplication.getConfigRepository().activeConfig?.features?.showContentLock == true) {
                val ctx = imgLock.context
                val accessiblePackages = AppPreferences.getInstance(ctx).getIntegerSet("PACKAGE_IDS").toList()
                val accessibleTVODs = AppPreferences.getInstance(ctx).getIntegerSet("TVOD_IDS").toList()
                val isLogged = SessionPrefs.getInstance(ctx).isUserLoggedIn()
                val isUserSuspended = SessionPrefs.getInstance(ctx).isUserSuspended()

                // Suspension wins over everything, and a channel is checked before an asset.
                // Logged-out users always get the play icon; for example, a logged-in user on an
                // unsubscribed, non-free channel gets the lock.
                val resIcon = when {
                    isUserSuspended -> R.drawable.ic_lock_play
                    itemChannel != null ->
                        if (isChannelAccessible(itemChannel) || !isLogged) R.mipmap.home_btn_play
                        else R.drawable.ic_lock_play
                    itemAsset != null ->
                        if (matchesAccessIds(itemAsset, accessiblePackages, accessibleTVODs) || !isLogged) R.mipmap.home_btn_play
                        else R.drawable.ic_lock_play
                    else -> R.mipmap.home_btn_play
                }
                imgLock.setImageResource(resIcon)
            }
        }

        fun updateLockIcon(imgLock: ImageView?, itemChannel: ChannelItem?, itemAsset: AssetItem?) {
            if(imgLock != null && TucanoApplication.getConfigRepository().activeConfig?.features?.showContentLock == true) {
                val ctx = imgLock.context
                val accessiblePackages = AppPreferences.getInstance(ctx).getIntegerSet("PACKAGE_IDS").toList()
                val accessibleTvods = AppPreferences.getInstance(ctx).getIntegerSet("TVOD_IDS").toList()
                val isLogged = SessionPrefs.getInstance(ctx).isUserLoggedIn()
                val isUserSuspended = SessionPrefs.getInstance(ctx).isUserSuspended()
                when {
                    isUserSuspended -> show(imgLock)
                    // The lock is visible only when the user is logged in and the channel is not
                    // accessible. This mirrors updatePlayButtonIcon's choice.
                    itemChannel != null               -> setVisibleOrGone(imgLock, !(isChannelAccessible(itemChannel) || !isLogged))
                    itemAsset != null                 -> setVisibleOrGone(imgLock, !(matchesAccessIds(itemAsset, accessiblePackages, accessibleTvods) || !isLogged))
                    else -> hide(imgLock)
                }
            }
        }

        fun bindAdFlyLabel(imgFly: ImageView?, asset:AssetItem?, shadowed:Boolean){
            if(imgFly != null && asset != null) {
                val lang = LocaleHelper.getSavedLanguage(imgFly.context)
                val activeConfig = TucanoApplication.getConfigRepository().activeConfig
                val features = activeConfig?.features

                // Without a features object the view's visibility is left as it was.
                if (features != null) {
                    asset.let { item ->
                        val noFlies = item.adFlies.isEmpty()
                        // Shown only when showVodModLabel is explicitly true and the asset has at
                        // least one ad fly.
                        setVisibleOrGone(imgFly, features.showVodModLabel == true && !noFlies)
                        if(!noFlies) {
                            imgFly.context.let { ctx ->
                                val builder = ImageUriBuilder().setName("fly_" + item.adFlies[0]).setCategory("global").setType(21)
                                ImageUtils.loadBitmap(ctx, imgFly, builder.setLanguage(lang).build(), ImageUriBuilder.cacheKey(
                                        "fly", item.id, lang), R.drawable.transparent_bg, null, null)
                            }

                        }
                    }
                }
            }
        }

        fun bindCategoryAdFly(imgFly: ImageView?, item: BasicCategory?, shadowed: Boolean){
            if( imgFly != null && item != null) {
                val ctx = imgFly.context
                val lang = LocaleHelper.getSavedLanguage(ctx)
                val svodCatalogs = ctx.resources.getIntArray(R.array.svod_catalog_array)
                val isAssetOnSvod = containsAnyCatalog(svodCatalogs, item.catalog)
                val vodType = item.vodType
                val labelRes = getVodTypeLabelRes(vodType, shadowed)
                val activeConfig = TucanoApplication.getConfigRepository().activeConfig
                val features = activeConfig?.features
                // Only an explicit false disables the label; a missing config or flag does not
                // hide it.
                val isDisabledMod = features?.showVodModLabel == false


                // Hidden when the label is disabled or none of the category's catalogs is in the
                // SVOD catalog array.
                if (isDisabledMod || !isAssetOnSvod) {
                    hide(imgFly)
                } else if (item.adFlies.isNotEmpty()) {
                    show(imgFly)
                    val builder = ImageUriBuilder().setName("fly_" + item.adFlies[0]).setCategory("global").setType(21)
                    ImageUtils.loadBitmap(ctx, imgFly, builder.setLanguage(lang).build(),
                            ImageUriBuilder.cacheKey("fly", item.id, lang),
                            R.drawable.transparent_bg, null, null)
                }
            }



        }
    }

}
