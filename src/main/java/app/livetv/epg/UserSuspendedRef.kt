/*
 * Function object that forwards a Boolean flag unchanged to the fragment's manageUserSuspended
 * method.
 */
package app.livetv.epg

internal class UserSuspendedRef(
    private val receiver : LiveDetailsPageFragment<*>,
) : (Boolean) -> Unit {
    fun manageUserSuspended(open: Boolean) {
        receiver.manageUserSuspended(open)
    }

    override fun invoke(open: Boolean) = manageUserSuspended(open)

}
