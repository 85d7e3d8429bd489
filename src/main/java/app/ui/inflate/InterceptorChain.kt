/*
 * Runs interceptors in list order: each chain holds a position, and proceed hands the interceptor
 * at that position a chain one step further on, carrying the given request.
 */
package app.ui.inflate

import app.ui.inflate.api.Interceptor
import app.ui.inflate.api.Request
import app.ui.inflate.api.Response

/**
 * 拦截器链
 */
class InterceptorChain(
	private val interceptors: ArrayList<Interceptor>,
	private val index: Int,
	private val request: Request
) : Interceptor.Chain {
	override fun proceed(request: Request): Response {
		if (index >= interceptors.size) {
			throw AssertionError("no interceptors added to the chain")
		}
		// 调用下一个拦截器
		val next = InterceptorChain(interceptors, index + 1, request)
		val interceptor = interceptors[index]
		return interceptor.intercept(next)
	}

	override fun request(): Request {
		return request
	}
}
