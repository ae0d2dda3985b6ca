/*
 * Application subclass that stores itself in its own instance field when the process creates it.
 */
package tv.norvalix.gecko.androidtv

import android.app.Application

import co.belnetra.platform.Reporter

class WeAccessApplication : Application(){
    var instance: WeAccessApplication? = null
    var reporter: Reporter? = null
    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
