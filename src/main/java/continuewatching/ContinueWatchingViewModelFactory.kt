/*
 * Builds ContinueWatchingViewModel from the three repositories passed to this factory. It does so
 * whenever the requested class is assignable from that view model. Any other class makes create
 * throw IllegalArgumentException.
 */
package continuewatching

import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.account.VodRepository
import app.media.ConfigRepository
import ui.base.BaseViewModelFactory

class ContinueWatchingViewModelFactory(
        private var vodRepository: VodRepository,
        private var userRepository: AccountRepository,
        private var configHelper: ConfigRepository
) : BaseViewModelFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ContinueWatchingViewModel::class.java)) {
            return ContinueWatchingViewModel(vodRepository, userRepository, configHelper) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
