/*
 * Function object that forwards the playing state unchanged to the fragment's
 * updatePlayPauseButton, so it can be passed as a callback.
 */
package app.livetv.epg

internal class PlayPauseRef(
    private val receiver: LiveDetailsPageFragment<*>,
) : (Boolean) -> Unit {
    fun updatePlayPauseButton(isPlaying: Boolean) {
        receiver.updatePlayPauseButton(isPlaying)
    }

    override fun invoke(isPlaying: Boolean) = updatePlayPauseButton(isPlaying)
}
