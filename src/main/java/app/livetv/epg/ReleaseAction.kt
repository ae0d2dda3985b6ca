/*
 * No-argument action that calls the fragment's onUiReadyOf when invoked.
 */
package app.livetv.epg

internal class ReleaseAction(
    private val fragment: LiveDetailsPageFragment<*>,
) : () -> Unit {
    fun run() {
        fragment.onUiReadyOf()
    }

    override fun invoke() = run()
}
