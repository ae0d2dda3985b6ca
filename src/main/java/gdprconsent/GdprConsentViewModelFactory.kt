/*
 * Creates a GdprConsentViewModel from the two repositories held here, and throws for any other
 * requested class.
 */
package gdprconsent

import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.media.ConfigRepository
import ui.base.BaseViewModelFactory

class GdprConsentViewModelFactory(
    private var configHelper: ConfigRepository,
    private var userRepository: AccountRepository
) : BaseViewModelFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is GdprConsentViewModel or one of its supertypes, so the cast
        // below holds.
        if (modelClass.isAssignableFrom(GdprConsentViewModel::class.java)) {
            return GdprConsentViewModel(configHelper, userRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
