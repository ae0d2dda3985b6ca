package app.vod4

import androidx.fragment.app.Fragment
import app.util.LocaleHelper
import app.vod.VodItem
import tv.cybedex.tucano.TucanoApplication
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory

/**
 * Pager page for a VOD category that is not a series: the card shows the category, and a tap on
 * the card or on its play button opens the category's movie list.
 */
class VodAssetFragment : AssetDetailFragment() {

    companion object {
        /**
         * vod must be a BasicCategory: it is stored under BUNDLE_ITEM for the click handlers.
         */
        fun newInstance(vod: VodItem, containerId: Int, width: Int, height: Int, placeholderId: Int): Fragment {
            val fragment = VodAssetFragment()
            val args = createArguments(vod, containerId, width, height, placeholderId, LocaleHelper.getSavedLanguage(TucanoApplication.getInstance()))
            args.putParcelable("BUNDLE_ITEM", vod as BasicCategory)
            fragment.arguments = args
            return fragment
        }
    }

    override fun openItemDetails() {
        val category = arguments?.getParcelable<BasicCategory>("BUNDLE_ITEM") ?: return
        showVideoPlayer()
        openMovieList(category)
    }

    override fun onPlayClicked() {
        openItemDetails()
    }
}
