/*
 * Listens for connectivity broadcasts and hands subclasses one has-connection flag. The companion
 * helpers register a receiver for CONNECTIVITY_ACTION and attach a lifecycle observer that
 * unregisters it on ON_DESTROY. The receiver therefore lives only as long as the fragment or
 * activity it is bound to. Callers pass a subclass that implements onConnectionChanged.
 */
package tv.norvalix.gecko.androidtv.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class ConnectivityBroadcastReceiver : BroadcastReceiver() {
    /**
     * Implement this in your subclass to react to the broadcast.
     * @param hasConnection Whether the device has a connection or not.
     */
    abstract fun onConnectionChanged(hasConnection: Boolean)

    /**
     * EXTRA_NO_CONNECTIVITY is inverted. When the extra is absent it defaults to false, so the
     * callback reports true, meaning connected.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val noConnectivity =
            intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)

        onConnectionChanged(!noConnectivity)
    }

    companion object {
        @JvmStatic
        fun registerToFragmentAndAutoUnregister(
            context: Context,
            fragment: Fragment,
            connectionBroadcastReceiver: ConnectivityBroadcastReceiver
        ) {
            // The application context is used both to register and to unregister, because
            // unregisterReceiver must be called on the same context that registered the receiver.
            val applicationContext = context.applicationContext
            val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            // Registered and unregistered on the same context
            applicationContext.registerReceiver(connectionBroadcastReceiver, filter)
            // The observer is tied to the fragment's own lifecycle, so the receiver is removed
            // when the fragment is destroyed.
            fragment.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    applicationContext.unregisterReceiver(connectionBroadcastReceiver)
                }
            })
        }

        @JvmStatic
        fun registerToActivityAndAutoUnregister(
            activity: AppCompatActivity,
            connectionBroadcastReceiver: ConnectivityBroadcastReceiver
        ) {
            val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            // Registers on the activity itself. The ON_DESTROY observer unregisters from that same
            // activity, so each call pairs one registration with one removal.
            activity.registerReceiver(connectionBroadcastReceiver, filter)
            activity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    activity.unregisterReceiver(connectionBroadcastReceiver)
                }
            })
        }
    }
}
