/*
 * Maps two loosely typed arguments to a result chosen by type: a type-only check, a both-false
 * test, or Koin scope lookups that build IdentityDependencies or an IdentityDocumentApi service.
 * Callers cast the instance to the function type they need.
 */
package app.partner

import android.graphics.Bitmap
import api.IdentityDocumentApi
import api.UserApi
import app.identity.IdentityDependencies
import app.session.SessionStore
import app.sso.ItemCache
import fr.galrelor.presentation.MDApplication
import network.SecondaryApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Shared two-argument callback; [type] selects which behaviour runs.
class DependencyFactory(val type: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            // Only casts the arguments, so wrong types throw ClassCastException; the result is
            // Unit.
            0 -> {
                p1 as String
                p2 as Bitmap
                Unit
            }

            // True only when both flags are false: (false, false) gives true, and (true, false)
            // gives false.
            1 -> {
                val first = p1 as Boolean
                val second = p2 as Boolean
                (!first && !second)
            }

            // params is never read; all three dependencies come from the Koin scope with no
            // qualifier.
            2 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                MDApplication.DEFAULT_FLAGS
                IdentityDependencies(
                    scope.get(SessionStore::class, null) as SessionStore,
                    scope.get(ItemCache::class, null) as ItemCache,
                    scope.get(UserApi::class, null) as UserApi
                )
            }

            else -> {
                val mainCoroutine: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                (mainCoroutine.get(SecondaryApiClient::class, null) as SecondaryApiClient).createService(IdentityDocumentApi::class.java)
            }
        }
    }
}
