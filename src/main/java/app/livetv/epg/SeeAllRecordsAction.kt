/*
 * No-argument action that calls the receiver fragment's seeAllRecords when invoked.
 */
package app.livetv.epg

internal class SeeAllRecordsAction(
    private val receiver : LiveDetailsPageFragment<*>,
) : () -> Unit {

    fun run() {
        receiver.seeAllRecords()
    }
    override fun invoke() = run()
}
