/*
 * Builds RecordingViewModel instances from the two repositories it is given, for lifecycle
 * ViewModel providers.
 */
package recording

import androidx.lifecycle.ViewModel
import app.media.ConfigRepository
import app.account.AccountRepository
import ui.base.BaseViewModelFactory

class RecordingViewModelFactory(private val configHelper: ConfigRepository, private val userRepository: AccountRepository) : BaseViewModelFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true when modelClass is RecordingViewModel or one of its supertypes. Any other
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(RecordingViewModel::class.java))
            return RecordingViewModel(configHelper, userRepository) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
