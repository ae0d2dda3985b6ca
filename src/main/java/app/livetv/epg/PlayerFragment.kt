/*
 * Live details fragment built on the platform PlayerView. Its factory stores the channel
 * parameters in the arguments, and initializeView builds the presenter from the activity, the
 * found player view and the reporter.
 */
package app.livetv.epg

import android.os.Bundle
import app.livechannels2.ChannelParams
import co.belnetra.platform.PlayerView
import co.belnetra.platform.Reporter
import player.PlayerArgs
import player.PlatformPlayerPresenter as PlayerPresenter

class PlayerFragment :
    LiveDetailsPageFragment<PlayerView>() {
    companion object Factory {
        fun newInstance(params: ChannelParams): PlayerFragment =
            PlayerFragment().apply {
                // Stored under "paramsKey", so code that reads the parameters back must use the
                // same key.
                arguments =
                    Bundle().also { bundle ->
                        bundle.putParcelable("paramsKey", params)
                    }
            }
    }

    /**
     * Must be assigned before initializeView runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reporter: Reporter

    override fun getPlayerView(): PlayerView? {
        return findPlayerView()
    }

    override fun initializeView() {
        // When no player view is found, no presenter is created here.
        getPlayerView()?.also { player2 ->
            presenter =
                PlayerPresenter(
                    PlayerArgs(requireActivity(), player2, reporter),
                )
        }
    }
}
