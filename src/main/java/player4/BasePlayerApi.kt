/*
 * Abstract player base that holds a PlayerAdapterHandler, set through the setter or the JVM field,
 * and reports capabilities by passing itself to PlayerCapabilities.of.
 */
package player4

import java.util.HashMap

import tv.zenmetor.smartlib.engine.player.PlayerAdapterHandler
import tv.zenmetor.smartlib.player.IGenericPlayerApi

abstract class BasePlayerApi : IGenericPlayerApi {

    @JvmField
    var adapterHandler: PlayerAdapterHandler? = null

    fun setAdapterHandler(adapterHandler: PlayerAdapterHandler?) {
        this.adapterHandler = adapterHandler
    }

    override fun getCapabilities(): HashMap<*, *> {
        return PlayerCapabilities.of(this)
    }

    companion object {
        // Empty companion
    }
}
