/*
 * Casts the chain to InterceptorChainImpl, then proceeds with the unchanged request on a copy of
 * the chain whose exchange comes from the call's initExchange.
 */
package app.intercept

import app.network.Interceptor
import app.network.Response
import app.network.chain.InterceptorChainImpl
import java.io.IOException

object ForwardingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as InterceptorChainImpl
        val request = realChain.request()
        return realChain.copy(exchange = realChain.call().initExchange(realChain)).proceed(request)
    }
}
