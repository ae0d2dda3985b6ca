/*
 * Builds the downloads screen's view model and hands it the configuration repository; a requested
 * class that OfflineDownloadsViewModel cannot be assigned to throws IllegalArgumentException.
 */
package downloads

import androidx.lifecycle.ViewModel
import app.media.ConfigRepository
import ui.base.BaseViewModelFactory

internal class DownloadsViewModelFactory(private val configHelper: ConfigRepository) : BaseViewModelFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OfflineDownloadsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return OfflineDownloadsViewModel(configHelper) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
