/*
 * Shows a logout confirmation dialog whose logout button asks the UserStatusViewModel to
 * observeUser and whose dismiss button closes it. The fragment observes the view model's
 * loginState, and on each true value it picks the next screen from the active config's default
 * landing page. The overridden hooks give BaseFragment the layout, window look, view model class
 * and factory.
 */
package tv.cybedex.tucano.feature.logout

import account2.UserStatusViewModel
import account2.UserStatusViewModelFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.ConfigRepository
import butterknife.BindView
import android.widget.Button
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.landingpage.LandingPage
import tv.cybedex.tucano.feature.login.LoginActivity
import tv.cybedex.tucano.main.MainActivity
import ui.base.BaseFragment

class ConfirmLogoutDialogFragment :
    BaseFragment<UserStatusViewModel, UserStatusViewModelFactory>() {

    companion object ConfirmLogoutDialogFactory {
        fun create(): ConfirmLogoutDialogFragment {
            return ConfirmLogoutDialogFragment()
        }
    }

    @BindView(R.id.btn_dismiss_confirm_logout)
    lateinit var btnDismiss: Button

    @BindView(R.id.btn_logout_dialog)
    lateinit var btnLogout: Button

    /**
     * The JvmName renames the generated getter, which would otherwise be getViewModelFactory and
     * clash on the JVM with the overridden method below.
     */
    @get:JvmName("injectedViewModelFactory")
    lateinit var viewModelFactory: UserStatusViewModelFactory

    override fun getViewModelFactory(): UserStatusViewModelFactory = viewModelFactory

    /**
     * Read only inside navigateAfterLogout, so it must be assigned before loginState first emits
     * true or the lateinit access throws.
     */
    lateinit var configHelper: ConfigRepository

    override val layoutResId: Int
        get() = R.layout.dialog_fragment_confirm_logout

    override fun getViewModelClass(): Class<UserStatusViewModel> = UserStatusViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view.findViewById<View>(R.id.root_view) as ConstraintLayout).clipToOutline = true
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    override fun setupDialogWindow() {
        val back =
            ColorDrawable(Color.TRANSPARENT) // transparent color as background

        // With a transparent window background, only the dialog layout's own background is
        // visible.
        dialog?.window?.setBackgroundDrawable(back)
    }

    override fun applyWindowLayout() {
        dialog?.window?.apply {
            val lp =
                attributes
            lp.width = LayoutParams.MATCH_PARENT
            lp.height = LayoutParams.WRAP_CONTENT
            lp.gravity = android.view.Gravity.CENTER
            // Assigning the changed attributes back makes the window apply them: full width,
            // height fitted to content, centred.
            attributes = lp
        }
    }

    override fun observeViewModel() {
        viewModel.loginState.observe(viewLifecycleOwner, ::navigateAfterLogout)
    }

    private fun setupClickListeners() {
        // Logout does not navigate here; navigation follows only when loginState emits.
        btnLogout.setOnClickListener { viewModel.observeUser() }
        btnDismiss.setOnClickListener { dismissDialog() }
    }

    private fun dismissDialog() {
        // Dismisses only a dialog that exists and is still showing; otherwise nothing happens.
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun navigateAfterLogout(isLoggedIn: Boolean) {
        // Only a true value acts; false, or a null active config, leaves the dialog as it is.
        if (isLoggedIn) {
            val activeConfig = configHelper.activeConfig
            if (activeConfig != null) {
                // A missing options block or default landing page falls back to the login id, so
                // an unset config leads to LoginActivity.
                val id = activeConfig.options?.defaultLandingPage ?: LandingPage.LOGIN.id
                val isLoginDefaultAfterLogout = LandingPage.getInstanceForId(id) == LandingPage.LOGIN
                if (isLoginDefaultAfterLogout) {
                    // Discover mode is on only when the flag is exactly true; a null features
                    // block counts as false.
                    val isDiscoverMode = activeConfig.features?.isDiscoverMode == true
                    LoginActivity.start(requireActivity(), false, isDiscoverMode)
                } else {
                    MainActivity.launchClearTask(requireActivity())
                }
            }
        }
    }
}
