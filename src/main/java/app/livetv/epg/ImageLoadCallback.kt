/*
 * Image-load callback that acts only on start; success does nothing.
 */
package app.livetv.epg

import imageloading.ImageCallback

class ImageLoadCallback(private val fragment: LiveDetailsPageFragment<*>) : ImageCallback {
    override fun onSuccess() {}

    override fun onStart() {
        // Runs once, because setting auto-play to true below makes later starts skip this block.
        if (!(fragment.isAutoPlayOf())) {
            fragment.getViewModelOf().apply {
                radioCoverBuilder.value = logoUriBuilder.value
            }
            fragment.setAutoPlay(true)
        }
    }
}
