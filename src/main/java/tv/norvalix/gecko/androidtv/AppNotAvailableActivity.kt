package tv.norvalix.gecko.androidtv

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import tv.norvalix.gecko.androidtv.tools.ConnectivityBroadcastReceiver

/*
 * Shown when the app content is not available.
 * Once the connection comes back the user is sent to MainActivity again,
 * unless the error came from the WebView. The quit button closes this screen.
 * */
class AppNotAvailableActivity : AppCompatActivity() {

    private lateinit var quitButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_not_available)
        // A missing extra reads as false, so a launch without it counts as a non-WebView error and
        // returns to MainActivity once connected.
        val isWebviewError =
            intent.getBooleanExtra("isWebviewError", false) as Boolean

        // The receiver is removed on ON_DESTROY, so the finish() below also stops any further
        // callbacks.
        ConnectivityBroadcastReceiver.registerToActivityAndAutoUnregister(this,
            object : ConnectivityBroadcastReceiver() {
                override fun onConnectionChanged(hasConnection: Boolean) {
                    Log.d("WEACCESS", "AppNotAvailableActivity Has Internet Connection? $hasConnection");
                    if (!hasConnection) {
                        Log.d("WEACCESS", "AppNotAvailableActivity Has no Internet Connection");
                    } else {
                        // After a WebView error, a restored connection leaves this screen in
                        // place, and only the quit button closes it.
                        if (!isWebviewError) {
                            startActivity(Intent(this@AppNotAvailableActivity, MainActivity::class.java))
                            // Finishing keeps this screen off the back stack behind MainActivity.
                            finish()
                        }
                    }
                }
            })

        initQuitButton()

    }

    private fun initQuitButton() {
        quitButton = findViewById(R.id.error_button)
        quitButton.setOnClickListener {
            finish()
        }
    }

}
