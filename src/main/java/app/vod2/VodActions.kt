/*
 * Decides which VOD player menu items are visible and routes a chosen item id to a
 * VodActionListener. shouldShowVodAction and handleVodAction are independent lookups on the same
 * menu ids. Only the Chromecast entry depends on configuration, which is read from the shared
 * ConfigRepository each time it is checked.
 */
package app.vod2

import app.media.ConfigRepository
import vodplayer.VodActionListener
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.TucanoApplication
import logging.Logger

internal class VodActions {
    companion object {

        /**
         * The repository is captured once, when the companion is first used, but activeConfig is
         * read from it on every visibility check.
         */
        private val appInstance: ConfigRepository = TucanoApplication.getConfigRepository()

        fun shouldShowVodAction(itemId: Int): Boolean {
            return when (itemId) {
                R.id.menu_vod_action_audio_n_subtitle,
                R.id.menu_vod_action_quality,
                R.id.menu_vod_action_picture,
                R.id.menu_vod_action_accessibility,
                R.id.menu_vod_action_share -> true

                // A missing config, missing vodPlayer section or unset flag all yield false, so
                // the Chromecast item is hidden.
                R.id.menu_vod_action_chromecast -> appInstance.activeConfig?.vodPlayer?.showGoogleCast ?: false
                R.id.menu_vod_action_cec -> true
                else -> {
                    false
                }
            }
        }

        /**
         * With a null manager the safe calls are skipped and nothing is dispatched. The quality,
         * share and accessibility items only log and never reach the listener.
         */
        fun handleVodAction(itemId: Int, manager: VodActionListener?) {
            "manageVODAction: $itemId"
            when (itemId) {
                R.id.menu_vod_action_cec -> manager?.onCecSelected()
                R.id.menu_vod_action_audio_n_subtitle -> {
                    // The menu id itself is forwarded, unlike the other listener callbacks, which
                    // take no argument.
                    manager?.onAudioAndSubtitleSelected(itemId)
                }
                R.id.menu_vod_action_quality -> {
                    Logger.debug("handle here quality")
                }
                R.id.menu_vod_action_picture -> manager?.onPictureSelected()
                R.id.menu_vod_action_chromecast -> manager?.onChromecastSelected()
                R.id.menu_vod_action_share -> {
                    Logger.debug("handle here share action")
                }
                R.id.menu_vod_action_accessibility -> {
                    Logger.debug("handle here accessibility")
                }
                else -> {
                    Logger.debug("handle here default action: do nothing")
                }
            }
        }

    }

}
