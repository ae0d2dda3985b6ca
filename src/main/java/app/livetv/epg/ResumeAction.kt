/*
 * No-argument action that calls the fragment's onChannelOffers when invoked.
 */
package app.livetv.epg

internal class ResumeAction(
    private val fragment: LiveDetailsPageFragment<*>,
) : () -> Unit {
    fun run() {
        fragment.onChannelOffers()
    }

    override fun invoke() = run()
}
