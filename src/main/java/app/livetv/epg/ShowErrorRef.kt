/*
 * Function object that forwards an integer error code to the fragment's playerShowError method.
 */
package app.livetv.epg

internal class ShowErrorRef(
    private val receiver : LiveDetailsPageFragment<*>,
) : (Int) -> Unit {
    fun playerShowError(errorCode: Int) {
        receiver.playerShowError(errorCode)
    }

    override fun invoke(errorCode: Int) {
        playerShowError(errorCode)
    }

}
