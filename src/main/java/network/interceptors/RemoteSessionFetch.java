package network.interceptors;

import kotlin.jvm.functions.Function0;

import http.CacheControl;
import http.Request;

import httpchain.RealInterceptorChain;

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
        this.interceptor.getClass();
        Request request = this.request;
        Request.Builder builder = request.builder();
        // A copy of the request is built with FORCE_CACHE set, so it is answered from the cache.
        builder.cacheControl(CacheControl.FORCE_CACHE);
        Request cacheRequest = builder.build();
        // The result is returned as Object. The caller casts it to Response and treats null as a
        // miss.
        return this.chain.proceed(cacheRequest);
    }
}
