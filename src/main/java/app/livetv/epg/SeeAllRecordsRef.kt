/*
 * No-argument function object that forwards each call to the receiver's seeAllRecords.
 */
package app.livetv.epg

internal class SeeAllRecordsRef(
    private val receiver: LiveDetailsPageFragment<*>,
) : () -> Unit {
    fun run() {
        receiver.seeAllRecords()
    }

    override fun invoke() = run()
}
