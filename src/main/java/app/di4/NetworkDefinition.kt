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

/**
 * kind 0 builds a VisioSessionUseCase. Any other kind returns the configured settings object,
 * still typed Any.
 */
class NetworkDefinition(private val kind: Int) : (ch.a_2, Yg.a_2) -> Any {
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            VisioSessionUseCase(
                scope.a(VisioApi::class, null),
                scope.a(SessionStore::class, null)
            )
        }
        else -> {
            // All three timeout values get the same 30 s, passed as 30000 ms.
            val timeout = Duration.ofSeconds(30)
            val settings = sg.y_2.a_2().apply {
                y = tg.d_2.b(timeout.toMillis(), "timeout")
                x = tg.d_2.b(timeout.toMillis(), "timeout")
                w = tg.d_2.b(timeout.toMillis(), "timeout")
                k = scope.a(sg.c_2::class, null)
                // The c list keeps insertion order: monitoring, then maintenance redirect, token
                // refresh, URL locking and locale. Only CacheControlInterceptor goes into d.
                val monitoringInterceptor =
                    MonitoringInterceptor(scope.a(RemoteLogger::class, null))
                c.add(monitoringInterceptor)
                c.add(MaintenanceRedirectInterceptor(scope.a(Application::class, null)))
                val tokenRefreshInterceptor = TokenRefreshInterceptor(
                    scope.a(SessionStore::class, null),
                    scope.a(sg.c_2::class, null),
                    TokenRequestFactory()::refreshTokenRequest,
                    RefreshSubscriptionHelper()::refreshSubscriptionListRequest,
                )
                c.add(tokenRefreshInterceptor)
                c.add(PerUrlLockInterceptor())
                c.add(LocaleInterceptor.instance)
                d.add(CacheControlInterceptor())
            }
            settings
        }
    }
}
