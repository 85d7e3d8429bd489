/*
 * Serializes GET requests per exact URL, while other methods and other URLs run concurrently.
 */
package network.interceptors

import java.util.concurrent.Semaphore
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

// Runs GET requests to the same URL one at a time.
class PerUrlLockInterceptor : Interceptor {

    private val lock = Semaphore(1)
    /**
     * Keyed by HttpUrl equality, so URLs that differ only in their query strings get separate
     * semaphores.
     */
    private val locksByUrl = mutableMapOf<HttpUrl, Semaphore>()

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val request = chain.request()
        if (request.method != "GET") {
            return chain.proceed(request)
        }

        // The shared lock guards only access to the map, so concurrent first requests for the same
        // URL obtain one semaphore.
        val urlLock = try {
            lock.acquire()
            locksByUrl.getOrPut(request.url) { Semaphore(1) }
        } finally {
            lock.release()
        }
        val loaderFn = SessionCacheLoader(this, request, chain)
        return try {
            urlLock.acquire()
            loaderFn() as Response
        } finally {
            urlLock.release()
        }
    }
}
