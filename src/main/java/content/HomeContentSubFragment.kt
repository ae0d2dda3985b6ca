/*
 * Builds one page of the home slider, packing everything it shows into its arguments bundle, and
 * handles taps on its see-more control and on URLs. createFragment turns a HomeContentItem into
 * bundle keys. onViewCreated reads the video type back to decide whether seeMore and seeMoreButton
 * are visible. onClick rebuilds an intent from BUNDLE_ITEM and BUNDLE_VIDEO_TYPE and sends it as a
 * local broadcast. The HomeViewModel is scoped to the parent fragment, so navigation requests
 * reach whatever observes that shared model.
 */
package content

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.home.viewmodel.HomeViewModel
import app.network.ImageUriBuilder
import chromecast.CastStateListener
import java.util.Date
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.TucanoApplication
import tv.cybedex.tucano.common.model.AssetItem
import tv.cybedex.tucano.common.model.helper.AssetItemHelper
import tv.cybedex.tucano.common.model.homecontent.HomeContentItem
import tv.cybedex.tucano.common.model.user.User
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory
import tv.cybedex.tucano.feature.common.AssetSubFragment
import app.util.LocaleHelper
import app.util.SessionPrefs
import app.util.ViewUtils
import app.util.hide
import app.util.makeInvisible
import app.util.show as show2

class HomeContentSubFragment : AssetSubFragment<HomeViewModel>() {

    companion object {

        fun createFragment(context: Context, homeContentItem: HomeContentItem, assetContainerId: Long, width: Int, height: Int, placeHolderId: Int, castCallback: CastStateListener): Fragment {
            val args = Bundle()

            val fragment = HomeContentSubFragment()
            fragment.setActionHandler(castCallback)

            val idItem = homeContentItem.idItem.toLong()
            // An item id of -1 returns the fragment with an empty bundle. onViewCreated then reads
            // video type -1, which makes seeMore invisible.
            if (idItem == -1L) {
                fragment.arguments = args
                return fragment
            }

            args.putString("BUNDLE_IMG", homeContentItem.uriBuilder.build(width, height).toString())
            val imgKey = ImageUriBuilder.cacheKey(homeContentItem.assetType, homeContentItem.imageId, LocaleHelper.getEnvironmentLanguage(context))
            args.putString("BUNDLE_CACHE_KEY", imgKey)
            // Design type 11 sets the no-text flag. In onViewCreated that flag hides seeMoreButton
            // and makes seeMore invisible, whatever the video type.
            args.putBoolean("BUNDLE_NO_TEXT", homeContentItem.designType == 11)

            val config = TucanoApplication.getInstance().config
            // Both gradient flags follow the same skin option. A null config or null skin options
            // gives false for both.
            args.putBoolean("BUNDLE_TOP_GRADIENT", config?.skinOptions?.showSliderGradient == true)
            args.putBoolean("BUNDLE_BOTTOM_GRADIENT", config?.skinOptions?.showSliderGradient == true)

            args.putString("BUNDLE_TITLE", homeContentItem.name)
            args.putInt("BUNDLE_DURATION", homeContentItem.duration)
            args.putInt("BUNDLE_VIDEO_TYPE", homeContentItem.homeContentItemType)
            args.putLong("BUNDLE_CHANNEL_ID", homeContentItem.channelID.toLong())
            args.putInt("BUNDLE_MORALITY_LEVEL", homeContentItem.moralityLevel)
            args.putLong("BUNDLE_ASSET_CONTAINER_ID", assetContainerId)
            args.putInt("BUNDLE_PLACEHOLDER_RES_ID", placeHolderId)

            // Only the first non-null source is stored as BUNDLE_ITEM, checked in this order:
            // asset item, category, channel, then EPG item.
            homeContentItem.assetItem?.let {
                args.putParcelable("BUNDLE_ITEM", it)
                args.putBoolean("BUNDLE_SHOW_PROGRESS", true)

                val currentValue = it.seekTime.toFloat()
                // Example: seekTime 1800 and duration 60 give 1800 × 100 / 3600 = 50. A zero
                // duration divides by 1 instead, so the stored value is seekTime × 100.
                val minValue = if (it.duration == 0) 1f else (it.duration * 60).toFloat()
                args.putInt("BUNDLE_ASSET_PROGRESS", ((currentValue * 100) / minValue).toInt())
            } ?: run {
                homeContentItem.category?.let {
                    args.putParcelable("BUNDLE_ITEM", it)
                } ?: run {
                    homeContentItem.channelItem?.let {
                        args.putParcelable("BUNDLE_ITEM", it)
                        // The free-to-air flag is true only for an FTA channel while no user is
                        // logged in.
                        args.putBoolean("BUNDLE_IS_FTA", it.isFta && !SessionPrefs.getInstance(context).isUserLoggedIn)
                    } ?: run {
                        homeContentItem.epgItem?.let  {
                            args.putParcelable("BUNDLE_ITEM", it)
                            args.putBoolean("BUNDLE_SHOW_PROGRESS", it.isLive)
                            // The UTC start and end are multiplied by 1000 to match the
                            // milliseconds from Date().time. Example: start 1000, end 4600, now
                            // 2,800,000 gives 1,800,000 × 100 / 3,600,000 = 50. The result is not
                            // clamped, so it can go below 0 or above 100 outside the airing
                            // window.
                            val currentValue = (Date().time - (it.startutc * 1000)).toFloat()
                            val minValue = ((it.endutc * 1000) - (it.startutc * 1000)).toFloat()
                            args.putInt("BUNDLE_ASSET_PROGRESS", ((currentValue * 100) / minValue).toInt())
                        }
                    }
                }
            }

            homeContentItem.getChannelPicture(context)?.let {
                args.putString("BUNDLE_CHANNEL_IMG_PATH", it.toString())
            }

            homeContentItem.url?.let {
                // Empty URLs are left out of the bundle.
                if (it.isNotEmpty()) {
                    args.putString("BUNDLE_URL", it)
                }
            }

            fragment.arguments = args
            return fragment
        }
    }

    override fun getUser(): User? {
        // Returns null until setupViewModel has attached the parent's view model.
        return getViewModel()?.user
    }

    override fun setupClickListeners(view: View) {
        super.setupClickListeners(view)
        seeMore?.setOnClickListener(this)
        ViewUtils.expandTouchArea(this.seeMore, 10)
    }

    override fun setupViewModel() {
        // Without a parent fragment, no view model is set and the parental code is never observed.
        parentFragment?.let {
            setViewModel(ViewModelProvider(it).get(HomeViewModel::class.java))
            getProfilesViewModel().parentalCodeValid.observe(this) {
                manageMoralityLevelPassword(it)
            }
        }
    }

    private fun manageMoralityLevelPassword(visible: Boolean) {
        // Playback starts only when the code is reported valid while the dialog is showing.
        if (visible && isDialogShown()) {
            startPlayback()
        }
    }

    private fun updateSeeMoreButton(videoType: Int) {
        // When the no-text flag is set, the button is hidden. Otherwise only video type 12 shows
        // it, and every other type leaves its visibility unchanged.
        val showTextButton = arguments?.getBoolean("BUNDLE_NO_TEXT", false) == true
        when {
            showTextButton -> hide(seeMoreButton)
            videoType == 12 -> show2(seeMoreButton)
        }
    }

    private fun updateSeeMoreText(videoType: Int) {
        val showTextButton = arguments?.getBoolean("BUNDLE_NO_TEXT", false) == true
        when {
            // makeInvisible is used here rather than hide.
            showTextButton ||
            videoType == -1 ||
            videoType == 11 ||
            videoType == 10 -> makeInvisible(seeMore)
            else -> show2(seeMore)
        }
    }

    override fun openUrl(activity: Activity?, url: String) {
        if (url.isNotEmpty()) {
            val parsedUrl = Uri.parse(url)
            val host = parsedUrl.host
            when {
                // For hosts containing "vod", a missing categoryId becomes -1, and a non-numeric
                // one makes toLong throw. Any other host is posted to uriEvent for observers of
                // the shared view model.
                host?.contains("vod") == true -> {
                    val categoryId = parsedUrl.getQueryParameter("categoryId")
                    getViewModel()?.openCategoryOrUrl(categoryId?.toLong() ?: -1L, url, "")
                }
                else -> getViewModel()?.uriEvent?.value = parsedUrl
            }
        }
    }

    override fun openMovieList(category: BasicCategory) {
        getViewModel()?.openCategory(category)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.home_sub_fragment_see_more) {
            var alternativeObject: AssetItem? = null
            // If the stored item is not an AssetItem, the cast throws and is swallowed.
            // alternativeObject then stays null and the intent is built from the video type alone.
            try {
                arguments?.let {
                    alternativeObject = it.getParcelable<Parcelable>("BUNDLE_ITEM") as AssetItem?
                }
            } catch (e: ClassCastException) {
                // do nothing
            }
            arguments?.let {
                val intent = AssetItemHelper.generateIntentFor(it.getInt("BUNDLE_VIDEO_TYPE", -1), alternativeObject)
                intent?.let {
                    // The broadcast is sent only while the fragment is attached to an activity.
                    activity?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
                }
            }
        } else {
            super.onClick(v)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to video type -1, which makes seeMore invisible.
        updateSeeMoreText(arguments?.getInt("BUNDLE_VIDEO_TYPE", -1) ?: -1)
        updateSeeMoreButton(arguments?.getInt("BUNDLE_VIDEO_TYPE", -1) ?: -1)
    }
}
