/*
 * Sends the user on from the intent that started this activity, waiting until the view model's
 * routeTrigger emits before routing. A URI in the intent goes to DeepLinkRouter along with the
 * login state and config. Without one, the user goes to the login screen or the main screen. In
 * every case the activity then finishes itself. onCreate registers the observer before it calls
 * load().
 */
package tv.cybedex.tucano.feature.deeplink

import android.net.Uri
import androidx.databinding.DataBindingUtil
import ui.base.BaseActivity
import app.media.ConfigRepository
import app.ui.binding.LayoutBindingBase
import deeplink.DeeplinkViewModel
import deeplink.DeeplinkViewModelFactory
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.feature.login.LoginActivity
import tv.cybedex.tucano.main.MainActivity
import app.util.DeepLinkRouter
import app.util.SessionPrefs

class DeeplinkActivity : BaseActivity<DeeplinkViewModel, DeeplinkViewModelFactory>() {

    lateinit var viewModelFactory: DeeplinkViewModelFactory
    lateinit var configHelper: ConfigRepository

    lateinit var binding: LayoutBindingBase

    override fun getViewModelClass(): Class<DeeplinkViewModel> = DeeplinkViewModel::class.java

    override fun createViewModelFactory(): DeeplinkViewModelFactory = viewModelFactory

    override fun initViews() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_deeplink
        )
    }

    private fun observeRouteTrigger() {
        // Each emission reads the activity's current intent at that moment, not a copy captured
        // earlier.
        viewModel.routeTrigger.observe(this) {
            routeDeeplink(intent?.action, intent?.data)
        }
    }

    //region DEEPLING ROUTING

    fun routeDeeplink(action: String?, data: Uri?)
    {
        // Login state is read once, so the URI router and the fallback branch both see the same
        // value.
        val isUserLoggedIn = SessionPrefs.getInstance(this).isUserLoggedIn()

        if (data != null)
        {
            DeepLinkRouter.routeLink(this, data, isUserLoggedIn, configHelper)
        }
        else
        {
            if (!isUserLoggedIn)
            {
                LoginActivity.start(this, true, false)
            }
            else
            {
                MainActivity.launch(this)
            }
        }

        // Runs after every branch, so this activity closes once it has handed off to whichever
        // screen it started.
        finish()
    }

    //endregion

    //region LIFECYCLE

    override fun onCreate(savedInstanceState: android.os.Bundle?)
    {
        super.onCreate(savedInstanceState)

        observeRouteTrigger()
        viewModel.load()
    }

    //endregion
}
