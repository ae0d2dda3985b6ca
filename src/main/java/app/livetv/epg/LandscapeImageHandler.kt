/*
 * Loads an image from a URI builder into the fragment's landscape image view, with a placeholder
 * chosen from the current live user and an ImageLoadCallback attached.
 */
package app.livetv.epg

import androidx.fragment.app.FragmentActivity
import imageloading.ImageUtils
import app.network.ImageUriBuilder
import tv.cybedex.tucano.common.model.isp.ISPHelper

internal class LandscapeImageHandler(
    private val activity: FragmentActivity,
    private val fragment: LiveDetailsPageFragment<*>,
    private val width: Int,
) : (ImageUriBuilder) -> Unit {
    fun loadLandscapeImage(builder: ImageUriBuilder) {
        val imageview = fragment.binding.landscapeImage
        ImageUtils.loadBitmap(activity,
            imageview,
            builder.build(width, width * 9 / 16),
            null,
            ISPHelper.getLandscapePlaceHolder(fragment.getViewModelOf().userLive.value),
            ImageLoadCallback(fragment), null)
    }
    override fun invoke(builder: ImageUriBuilder) = loadLandscapeImage(builder)

}
