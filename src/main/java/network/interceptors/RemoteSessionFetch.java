/*
 * Re-sends the captured request down the OkHttp chain with CacheControl.FORCE_CACHE, so any answer
 * comes only from the cache. It returns that Response, or null when proceeding throws IOException.
 * SessionCacheLoader runs it first and goes to the network when it gets null.
 */
package network.interceptors;

import kotlin.jvm.functions.Function0;

import okhttp3.CacheControl;
import okhttp3.Request;

import okhttp3.internal.http.RealInterceptorChain;

public final class RemoteSessionFetch implements Function0 {
    public final PerUrlLockInterceptor interceptor;
    public final RealInterceptorChain chain;
    public final Request request;

    public RemoteSessionFetch(PerUrlLockInterceptor perUrlLockInterceptor, Request request, RealInterceptorChain realInterceptorChain) {
        this.interceptor = perUrlLockInterceptor;
        this.chain = realInterceptorChain;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        // Calling getClass throws NullPointerException if the interceptor is null; the result is
        // otherwise discarded.
        this.interceptor.getClass();
        Request request = this.request;
        Request.Builder builder = request.newBuilder();
        builder.cacheControl(CacheControl.FORCE_CACHE);
        Request cacheRequest = builder.build();
        // Returning null turns an I/O failure into a cache miss for the caller.
        try { return this.chain.proceed(cacheRequest); } catch (java.io.IOException e) { return null; }
    }
}
