/*
 * Lets an activity react to the screen turning off. The companion helper registers the receiver
 * for ACTION_SCREEN_OFF and adds a lifecycle observer that unregisters it on ON_DESTROY, so the
 * receiver never outlives the activity. Each broadcast received is forwarded to the subclass
 * through onScreenOff.
 */
package tv.norvalix.gecko.androidtv.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class ScreenOffReceiver : BroadcastReceiver() {

    companion object {
        @JvmStatic
        fun registerToActivityAndAutoUnregister(activity: AppCompatActivity, screenOffReceiver: ScreenOffReceiver) {
            val filter = IntentFilter(Intent.ACTION_SCREEN_OFF)

            activity.registerReceiver(screenOffReceiver, filter)

            val lifecycleListener = object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    activity.unregisterReceiver(screenOffReceiver)
                }
            }

            activity.lifecycle.addObserver(lifecycleListener)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("ScreenOffReceiver", (intent.action == Intent.ACTION_SCREEN_OFF).toString())
        // Through the helper's filter, the flag is always true; it can be false only if the
        // receiver was registered elsewhere for other actions.
        onScreenOff(intent.action == Intent.ACTION_SCREEN_OFF);
    }

    abstract fun onScreenOff(isScreenOff: Boolean)
}
