/*
 * Ends the interceptor chain. It never calls proceed and asks the request's factory to build the
 * view. When the factory returns null, the Response keeps the requested name. Otherwise it takes
 * the created view's runtime class name.
 */
package app.view.inflater

import inflation.Interceptor
import inflation.Response

/**
 * The actual view creator.
 */
internal class ViewCreatingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.InterceptorChainLink): Response {
        val request = chain.request
        val createdView = request.factory.onCreateView(
            parent = request.parent,
            name = request.name,
            context = request.context,
            attrs = request.attrs,
        )

        return Response(
            view = createdView,
            name = createdView?.javaClass?.name ?: request.name,
            context = request.context,
            attrs = request.attrs,
        )
    }
}
