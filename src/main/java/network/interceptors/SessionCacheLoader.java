/*
 * Serves a request from the OkHttp cache when a recent cached copy exists, and otherwise from the
 * network. invoke first runs RemoteSessionFetch with the same interceptor, request and chain. It
 * falls back to proceeding with the original request in three cases: the result is null, the
 * response has no cacheResponse, or the response was received more than 1000 ms ago. Before each
 * fallback it closes the discarded body. IOExceptions from the network leave invoke unchecked
 * through rethrow.
 */
package network.interceptors;

import java.util.Date;

import kotlin.jvm.functions.Function0;

import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

public final class SessionCacheLoader implements Function0 {
    public final PerUrlLockInterceptor interceptor;
    public final Request request;
    public final RealInterceptorChain chain;

    public SessionCacheLoader(PerUrlLockInterceptor perUrlLockInterceptor, Request request, RealInterceptorChain realInterceptorChain) {
        this.chain = realInterceptorChain;
        this.request = request;
        this.interceptor = perUrlLockInterceptor;
    }

    @Override
    public final Object invoke() {
        RealInterceptorChain realInterceptorChain = this.chain;
        Request request = this.request;
        PerUrlLockInterceptor perUrlLockInterceptor = this.interceptor;
        RemoteSessionFetch remoteSessionFetch = new RemoteSessionFetch(perUrlLockInterceptor, request, realInterceptorChain);
        // Stays null if the cache attempt throws anything, which sends the request to the network
        // below.
        Object result = null;
        try {
            result = remoteSessionFetch.invoke();
        } catch (Throwable th) {
            // fall back to the network below
        }
        Response response = (Response) result;
        try {
        if (response == null) {
            return realInterceptorChain.proceed(request);
        }
        if (response.cacheResponse() == null) {
            // The rejected body is closed before the second proceed, so the unused response does
            // not hold its resources.
            if (response.body() != null) response.body().close();
            return realInterceptorChain.proceed(request);
        }
        perUrlLockInterceptor.getClass();
        // Example: received at 10,000 ms and now 11,500 ms gives 1500 > 1000, so the network is
        // used; now 10,800 ms gives 800, so the cached response is returned.
        if (new Date().getTime() - response.receivedResponseAtMillis() > 1000) {
            if (response.body() != null) response.body().close();
            return realInterceptorChain.proceed(request);
        }
        return response;
        } catch (java.io.IOException e) {
            throw SessionCacheLoader.<RuntimeException>rethrow(e);
        }
    }

    // Lets the network's IOException through Function0.invoke unchanged, as OkHttp expects it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
