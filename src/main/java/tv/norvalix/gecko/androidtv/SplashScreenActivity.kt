/*
 * Starts up the player platform SDK, logs its version, opens a reporting session with the key from
 * string resources and the "default" name, and logs the launch details of the package. Then it
 * starts MainActivity and finishes right away, so the splash screen does not stay on the back
 * stack.
 */
package tv.norvalix.gecko.androidtv

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import co.belnetra.platform.Platform
import co.belnetra.platform.Reporter

class SplashScreenActivity : AppCompatActivity() {

    private var reporter: Reporter? = null
    private val TAG = "WEACCESS"
    private val PERMISSIONS = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splashscreen)

        val context: Context = this
        Platform.initialize(context)
        Log.d(TAG, "Using Player SDK Android version " + Platform.getReporter().version)

        // The session is opened after Platform.initialize, because getReporter is read from the
        // initialized platform.
        Platform.getReporter().openSession(getString(R.string.belnetra_key),"default",null)
        getInfo()
        val intent = Intent(context, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    fun getInfo(){
        val packagename = packageName
        val launchintent = packageManager.getLaunchIntentForPackage(packagename)
        // Both the launch intent and its component are force-unwrapped, so this line expects the
        // package to declare a launcher activity.
        val classname = launchintent!!.component!!.className
        Log.d(TAG, "============ packagename "+packagename+" | launchintent "+launchintent+" | classname "+classname)
    }

}
