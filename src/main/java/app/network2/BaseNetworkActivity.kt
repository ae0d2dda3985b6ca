/*
 * Base activity that shows a network-status banner and handles shared screen setup. It creates one
 * indefinite Snackbar in onCreate. Between onStart and onStop it listens to ConnectivityManager
 * callbacks for internet-capable Wi-Fi or cellular networks and to two local broadcasts. A lost
 * network shows an offline banner at once, and a network that returns while that banner is visible
 * replaces it with a brief online message. Callback work is posted to the main looper before it
 * touches views. The class also sets RTL layout direction, wraps the base context with the saved
 * language, hides the keyboard on taps outside a focused EditText, and delivers a deferred
 * fragment after resume.
 */
package app.network2

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import butterknife.ButterKnife
import com.google.android.material.snackbar.Snackbar
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import java.util.Arrays
import java.util.Locale
import javax.inject.Inject
import logging.Logger
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.TucanoApplication
import app.util.AppPreferences
import app.util.KeyboardUtils
import app.util.LocaleHelper
import app.util.OrientationUtils
import app.util.setVisible
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseNetworkActivity : AppCompatActivity(), HasSupportFragmentInjector {

    /**
     * Filled by AndroidInjection.inject at the start of onCreate and handed out by
     * supportFragmentInjector, so child fragments can be injected.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Built in onCreate by buildNetworkRequest; if it is null, onStart registers no network
     * callback.
     */
    private var networkRequest: NetworkRequest? = null
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Created once in onCreate by getNetworkSnackbar and reused for both banners. If no root view
     * was found then, it stays null and every banner method returns without acting.
     */
    private var networkSnackbar: Snackbar? = null

    /**
     * Set by setPendingFragment and handed to onPendingFragment on the next onPostResume.
     */
    private var pendingFragment: Fragment? = null
    /**
     * True only between onResume and onPause; subclasses can read it but only this class sets it.
     */
    var isActivityResumed = false
        private set


    /**
     * Registered in onStart and unregistered in onStop. Both handlers post to the main looper so
     * the banner is changed on the UI thread.
     */
    private val networkCallback: NetworkCallback = object : NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Handler(mainLooper).post { onNetworkAvailable(network) }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // The manager is read before posting, so a null manager skips the whole check.
            val manager = connectivityManager ?: return
            // 只有在没有其他已连接的网络时才视为断网。
            Handler(mainLooper).post {
                // The check runs when the posted task runs. Losing Wi-Fi while cellular is still
                // connected therefore shows no offline banner; an empty network list counts as
                // disconnected.
                if (!hasConnectedNetwork(manager)) {
                    onNetworkLost(network)
                }
            }
        }
    }

    private val connectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Unknown or null actions are ignored. The network-state action re-checks the active
            // network, which can only show the offline banner.
            when (intent?.action) {
                "ACTION_SHOW_VOD_HOME" -> onShowDorbeRo()
                "ACTION_HANDLE_NETWORK_STATE" -> connectivityManager?.let { handleNetworkInfo(it.activeNetworkInfo) }
            }
        }
    }

    /**
     * Returns the cached banner, building it on the first call. It starts with empty text and a
     * transparent tint; applyNetworkMode later sets the text and colour per mode.
     */
    @SuppressLint("ShowToast")
    private fun getNetworkSnackbar(): Snackbar? {
        if (networkSnackbar == null) {
            val rootView = getRootView()
            if (rootView != null) {
                // 使用Duration.INDEFINITE来避免默认的持续显示时间。
                val snackbar = Snackbar.make(rootView, "", Snackbar.LENGTH_INDEFINITE).setBackgroundTint(Color.TRANSPARENT)
                networkSnackbar = snackbar
                // The centred 12sp text gets equal negative top and bottom margins derived from
                // its padding. For example, paddingTop 14 gives -|14 - 10| = -4, and paddingTop 6
                // also gives -4.
                val layout = snackbar.view as Snackbar.SnackbarLayout
                // 布局内的view。
                val textView = layout.findViewById<View>(co.belnetra.platform.R.id.snackbar_text) as TextView?
                if (textView != null) {
                    textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    textView.textSize = 12f
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.bottomMargin = -Math.abs(textView.paddingTop - 10)
                    params.topMargin = params.bottomMargin
                    textView.layoutParams = params
                }
            }
        }
        return networkSnackbar
    }

    /**
     * Shows the banner only if it is not already shown, so repeated offline events do not re-show
     * it.
     */
    private fun dismissSnackbarLayout(networkSnackbar: Snackbar) {
        if (!networkSnackbar.isShown) {
            networkSnackbar.show()
        }
    }

    enum class NetworkMode {
        ONLINE_MODE, OFFLINE_MODE
    }

    /**
     * Changes only tint and text of the cached banner; does nothing if the banner was never
     * created.
     */
    private fun applyNetworkMode(mode: NetworkMode) {
        val snackbar = networkSnackbar ?: return
        when (mode) {
            NetworkMode.ONLINE_MODE -> {
                snackbar.setBackgroundTint(resources.getColor(R.color.relax_color))
                snackbar.setText(R.string.msg_active_network)
            }
            NetworkMode.OFFLINE_MODE -> {
                snackbar.setBackgroundTint(resources.getColor(R.color.error_banner_color))
                snackbar.setText(R.string.error_lost_network)
            }
        }
    }

    /**
     * Subclasses may override how banners appear. In online mode both delays count from this call,
     * so the online message appears after 1s and is dismissed at 2s, about one second on screen.
     * Offline mode applies the red style and shows at once.
     */
    protected open fun showNetworkSnackbar(networkSnackbar: Snackbar, mode: NetworkMode) {
        when (mode) {
            NetworkMode.ONLINE_MODE -> {
                Handler(mainLooper).postDelayed({ showOnlineBanner(mode, networkSnackbar) }, 1000L)
                Handler(mainLooper).postDelayed({ hideOnlineBanner(networkSnackbar) }, 2000L)
            }
            NetworkMode.OFFLINE_MODE -> {
                applyNetworkMode(mode)
                dismissSnackbarLayout(networkSnackbar)
            }
        }
    }

    /**
     * 拦截点击，统一处理失去焦点点掉键盘功能。
     *
     * @param event 点击事件。
     * @return 是否拦截处理。
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return handleTouchOutside(event)
    }

    /**
     * The event is always dispatched to the views first, and that result is returned unchanged;
     * hiding the keyboard is only a side effect on ACTION_UP.
     */
    private fun handleTouchOutside(event: MotionEvent): Boolean {
        val handled = super.dispatchTouchEvent(event)
        val currentView = currentFocus
        if (currentView != null && currentView is EditText) {
            val action = event.action
            if (action == MotionEvent.ACTION_UP) {
                val ret = IntArray(2)
                currentView.getLocationOnScreen(ret)
                // Converts the raw screen point into the parent's coordinates so it can be
                // compared with left/top/right/bottom. For example, a view at screen x 100 with
                // left 20 and a tap at rawX 50 gives x = 50 + 20 - 100 = -30. That is less than
                // 20, so the tap is outside.
                val x = event.rawX + currentView.left - ret[0]
                val y = event.rawY + currentView.top - ret[1]
                if (x < currentView.left || x >= currentView.right || y < currentView.top || y >= currentView.bottom) {
                    KeyboardUtils.hideKeyboard(this, currentView)
                }
            }
        }
        return handled
    }

    /**
     * Builds the request used in onStart. Listing two transport types matches a network on either
     * Wi-Fi or cellular that has internet capability.
     */
    protected fun buildNetworkRequest() {
        networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection must happen before super.onCreate so fragments restored by the
        // superclass can be injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        applyLayoutDirection(isForceRtl())

        initInjection()
        // initViews runs before ButterKnife binding and before the banner is built, so the content
        // view it sets is in place when getRootView is read.
        initViews()
        ButterKnife.bind(this)

        buildNetworkRequest()
        getNetworkSnackbar()
        // Assigned after the banner exists; the receiver and callbacks only use it once onStart
        // registers them.
        connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private fun isForceRtl(): Boolean {
        // Returns false when the repository, active config or features are null.
        val configRepo = TucanoApplication.getConfigRepository()
        val config = configRepo?.activeConfig
        return config?.features?.forceRTL == true
    }

    override fun onPause() {
        super.onPause()
        isActivityResumed = false
    }

    override fun onPostResume() {
        super.onPostResume()
        // The field is cleared before the callback, so a fragment set again inside
        // onPendingFragment waits for the next resume.
        if (pendingFragment != null) {
            val fragment = pendingFragment
            pendingFragment = null
            onPendingFragment(fragment!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // The suspension view is refreshed on every resume, before isActivityResumed becomes true.
        showUserSuspended()
        isActivityResumed = true
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter()
        filter.addAction("ACTION_SHOW_VOD_HOME")
        filter.addAction("ACTION_HANDLE_NETWORK_STATE")
        LocalBroadcastManager.getInstance(this).registerReceiver(connectivityReceiver, filter)
        // Each onStart registration is paired with the unregistration in onStop.
        networkRequest?.let { connectivityManager?.registerNetworkCallback(it, networkCallback) }
        val networkInfo = connectivityManager?.activeNetworkInfo
        // Checks the current state once at start, because the callback reports only later changes.
        handleNetworkInfo(networkInfo)
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(connectivityReceiver)
        connectivityManager?.unregisterNetworkCallback(networkCallback)

        // Hides any banner shown or queued, so it is not left up while the activity is stopped.
        dismissSnackbar(networkSnackbar)
        super.onStop()
    }

    // Hack for the RTL
    fun isRtlLocale(locale: Locale): Boolean {
        // Judges direction by the first character of the locale's display name. A name starting
        // with an Arabic letter gives DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC and so true; an empty
        // name returns false.
        val firstChar = locale.displayName.firstOrNull() ?: return false
        val directionality = Character.getDirectionality(firstChar)
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
            || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
    }


    protected open fun initInjection() {
        OrientationUtils.applyDeviceOrientation(this)
    }

    fun applyLayoutDirection(forceRTL: Boolean) {
        // 如果强制Rtl，否则判断当前语言是否为rtl。
        val isRtl = forceRTL || isRtlLocale(
            LocaleHelper.getSavedLanguage(applicationContext).let { Locale.getDefault() })
        // Sets direction on the window's decor view, so it applies to the whole screen.
        window.decorView.layoutDirection = if (isRtl) View.LAYOUT_DIRECTION_RTL
        else View.LAYOUT_DIRECTION_LTR
    }

    abstract fun initViews()

    /**
     * Called for the VOD-home broadcast; by default it closes this activity.
     */
    protected open fun onShowDorbeRo() {
        finish()
    }

    protected open fun onPendingFragment(fragment: Fragment) {}
    protected fun setPendingFragment(fragment: Fragment) {
        pendingFragment = fragment
    }

    open fun showErrorResId(stringResId: Int) {
        // Zero is treated as no message, and no Snackbar is made.
        if (stringResId == 0) return
        val _view = getRootView()
        if (_view != null) {
            val snackbar = Snackbar.make(_view, stringResId, Snackbar.LENGTH_LONG)
            val snackbarLayout = snackbar.view
            snackbarLayout.setBackgroundColor(
                resources.getColor(R.color.error_banner_color)
            )
            snackbar.setTextColor(
                resources.getColor(R.color.error_text_color)
            )
            snackbar.show()
        }
    }

    fun showErrorMessage(error: String) {
        val _view = getRootView()
        if (_view != null) {
            val snackbar = Snackbar.make(_view, error, Snackbar.LENGTH_LONG)
            val snackbarLayout = snackbar.view
            snackbarLayout.setBackgroundColor(
                resources.getColor(R.color.error_banner_color)
            )
            snackbar.show()
        }
    }

    fun showUserSuspended() {
        // Shown or hidden on each resume from the USER_SUSPENDED preference.
        val suspendedView = findViewById<View>(R.id.user_suspended_view)
        setVisible(
            suspendedView, AppPreferences.getInstance(this).getBoolean("USER_SUSPENDED")
        )
    }

    fun getRootView(): View? {
        val window = window
        // Returns the content frame inside the decor view; every Snackbar here is anchored to it.
        return window.decorView.findViewById(android.R.id.content)
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    open fun onUserStatusUpdated(isSuspended: Boolean) {
        Logger.log("activity updateUserStatus")
    }

    fun onNetworkAvailable(network: Network) {
        val snackbar = networkSnackbar
        // Acts only while a banner is visible, so a network appearing when none was lost shows
        // nothing.
        if (snackbar?.isShown == true) {
            showNetworkSnackbar(networkSnackbar!!, NetworkMode.ONLINE_MODE)
        }
    }

    fun onNetworkLost(network: Network) {
        networkSnackbar?.let {
            showNetworkSnackbar(it, NetworkMode.OFFLINE_MODE)
        }
    }

    private fun dismissSnackbar(snackbar: Snackbar?) {
        // A null banner or one neither shown nor queued is left alone.
        if (snackbar != null && snackbar.isShownOrQueued) {
            snackbar.dismiss()
        }
    }

    private fun hasConnectedNetwork(manager: ConnectivityManager): Boolean {
        // True when any known network reports connected.
        return Arrays.stream(manager.allNetworkInfo)
            .anyMatch { obj: NetworkInfo -> obj.isConnected }
    }

    private fun handleNetworkInfo(activeNetwork: NetworkInfo?) {
        val snackbar: Snackbar = networkSnackbar ?: return
        // A null NetworkInfo counts as disconnected. A connected network does nothing here,
        // because the online message only comes from onNetworkAvailable.
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        if (!isConnected) {
            showNetworkSnackbar(snackbar, NetworkMode.OFFLINE_MODE)
        }
    }

    /**
     * Runs 1s after an online event: switches the banner to the online style and shows it.
     */
    private fun showOnlineBanner(mode: NetworkMode, snackbar: Snackbar) {
        applyNetworkMode(mode)
        dismissSnackbarLayout(snackbar)
    }

    /**
     * Runs 2s after an online event and dismisses the banner only if it is still shown.
     */
    private fun hideOnlineBanner(snackbar: Snackbar) {
        if (snackbar.isShown) {
            dismissSnackbar(snackbar)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The saved language is applied first and the result is then wrapped, so resources and
        // view inflation both see the chosen locale before onCreate runs.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.applySavedLanguage(newBase)))
    }

}
