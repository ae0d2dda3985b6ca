/*
 * No-argument action that calls the fragment's seeAllRecords each time it is invoked.
 */
package app.livetv.epg

internal class SeeAllRecordsAction2(
    private val fragment: LiveDetailsPageFragment<*>,
) : () -> Unit {

    fun run() {
        fragment.seeAllRecords()
    }

    override fun invoke() = run()
}
