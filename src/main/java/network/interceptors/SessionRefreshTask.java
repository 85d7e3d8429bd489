/*
 * Refreshes the stored session for the interceptor. It reads the current Session, passes it with
 * the chain to refreshToken and saves the result. It then proceeds with the request that
 * subscriptionListRequest builds for the refreshed user id, closing the response unread. Any
 * Exception along the way, including a missing session, clears the token store and evicts the
 * whole cache. Either way invoke returns Unit.
 */
package network.interceptors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.session.Session;


import okhttp3.internal.http.RealInterceptorChain;

public final class SessionRefreshTask implements Function0 {
    public final TokenRefreshInterceptor interceptor;
    public final RealInterceptorChain chain;

    public SessionRefreshTask(TokenRefreshInterceptor tokenRefreshInterceptor, RealInterceptorChain realInterceptorChain) {
        this.interceptor = tokenRefreshInterceptor;
        this.chain = realInterceptorChain;
    }

    @Override
    public final Object invoke() {
        TokenRefreshInterceptor tokenRefreshInterceptor = this.interceptor;
        RealInterceptorChain realInterceptorChain = this.chain;
        try {
            Session session = tokenRefreshInterceptor.tokenStore.getSession();
            if (session == null) {
                throw new IllegalStateException("Invalid session");
            }
            Session refreshedSession = tokenRefreshInterceptor.refreshToken(realInterceptorChain, session);
            tokenRefreshInterceptor.tokenStore.saveSession(refreshedSession);
            // Only the side effect of the call matters here; closing releases the response at
            // once.
            realInterceptorChain.proceed(tokenRefreshInterceptor.subscriptionListRequest.invoke(refreshedSession.getUserId())).close();
        } catch (Exception unused) {
            tokenRefreshInterceptor.tokenStore.clear();
            // A failing evictAll is ignored, so the task still returns Unit after the store has
            // been cleared.
            try { tokenRefreshInterceptor.cache.evictAll(); } catch (java.io.IOException ignored) { }
        }
        return Unit.INSTANCE;
    }
}
