/*
 * Runs a list of interceptors in order. proceed wraps the given request in a link for the next
 * index and passes it to the interceptor at the current index.
 */
package app.view.inflater

import inflation.Interceptor
import inflation.Request
import inflation.Response

internal class InterceptorChain(
    private val interceptors: List<Interceptor>,
    private val index: Int,
    override val request: Request,
) : Interceptor.InterceptorChainLink {

    override fun proceed(request: Request): Response {
        // A chain that reaches past the end throws, so the last interceptor must return a Response
        // without calling proceed.
        if (index >= interceptors.size) {
            throw AssertionError("no interceptors added to the chain")
        }
        val next = InterceptorChain(interceptors, index + 1, request)
        return interceptors[index].intercept(next)
    }
}
