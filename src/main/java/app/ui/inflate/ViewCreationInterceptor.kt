/*
 * Ends the interceptor chain without calling proceed: it passes the request's parent, name,
 * context and attributes to the request's factory and wraps the created view in a Response.
 */
package app.ui.inflate

import app.ui.inflate.api.Interceptor
import app.ui.inflate.api.Response

class ViewCreationInterceptor : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		// 获得ViewFactory
		val factory = request.factory
		val parent = request.parent
		val name = request.name
		val context = request.context
		val attrs = request.attrs
		// 创建View
		val view = factory.onCreateView(parent, name, context, attrs)
		// When the factory returns null, the Response keeps the requested name instead of a class
		// name.
		return Response(
			view = view,
			name = view?.javaClass?.name ?: name,
			context = context,
			attrs = attrs
		)
	}

}
