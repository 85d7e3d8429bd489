/*
 * Builds one of two objects depending on kind. A kind of 0 builds a VisioSessionUseCase from
 * VisioApi and SessionStore. Every other kind configures an OkHttpClient.Builder with 30-second
 * timeouts, the scope's Cache, a fixed chain of application interceptors and one network
 * interceptor. That branch returns the builder, not a built client.
 */
package app.di4

import android.app.Application
import api.VisioApi
import app.identity.VisioSessionUseCase
import app.session.SessionStore
import fr.galrelor.presentation.MDApplication
import java.time.Duration
import network.interceptors.CacheControlInterceptor
import network.interceptors.MaintenanceRedirectInterceptor
import network.interceptors.MonitoringInterceptor
import network.interceptors.PerUrlLockInterceptor
import network.interceptors.TokenRefreshInterceptor
import app.util.RemoteLogger
import auth.TokenRequestFactory
import api.RefreshSubscriptionHelper
import network.headers.LocaleInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NetworkDefinition(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            VisioSessionUseCase(
                scope.get(VisioApi::class, null),
                scope.get(SessionStore::class, null)
            )
        }
        else -> {
            // This one Duration sets connect, read and write timeouts separately, so each phase
            // may take up to 30 seconds.
            val timeout = Duration.ofSeconds(30)
            val settings = OkHttpClient.Builder().apply {
                connectTimeout(timeout)
                readTimeout(timeout)
                writeTimeout(timeout)
                // Cache is resolved again below for TokenRefreshInterceptor.
                cache(scope.get<Cache>(Cache::class, null))
                // interceptors() keeps insertion order: monitoring, then maintenance redirect, token
                // refresh, URL locking and locale. Only CacheControlInterceptor is a network interceptor.
                val monitoringInterceptor =
                    MonitoringInterceptor(scope.get(RemoteLogger::class, null))
                interceptors().add(monitoringInterceptor)
                interceptors().add(MaintenanceRedirectInterceptor(scope.get(Application::class, null)))
                // The two method references are bound to a fresh TokenRequestFactory and a fresh
                // RefreshSubscriptionHelper, created each time this branch runs.
                val tokenRefreshInterceptor = TokenRefreshInterceptor(
                    scope.get(SessionStore::class, null),
                    scope.get(Cache::class, null),
                    TokenRequestFactory()::refreshTokenRequest,
                    RefreshSubscriptionHelper()::refreshSubscriptionListRequest,
                )
                interceptors().add(tokenRefreshInterceptor)
                interceptors().add(PerUrlLockInterceptor())
                // LocaleInterceptor is not constructed here; its shared instance is added.
                interceptors().add(LocaleInterceptor.instance)
                // In OkHttp, network interceptors run for each network request and are skipped
                // when a response comes from the cache, unlike the application interceptors above.
                networkInterceptors().add(CacheControlInterceptor())
            }
            // apply returns its receiver, so the caller gets the configured Builder and must build
            // the client itself.
            settings
        }
    }
}
