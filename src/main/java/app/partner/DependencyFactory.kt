package app.partner

import android.graphics.Bitmap
import api.IdentityDocumentApi
import api.UserApi
import app.identity.IdentityDependencies
import app.session.SessionStore
import cache.ItemCache
import fr.galrelor.presentation.MDApplication
import network.SecondaryApiClient

// Shared two-argument callback; [type] selects which behaviour runs.
class DependencyFactory(val type: Int) : (Any?, Any?) -> Any? {
    /**
     * The type chosen at construction picks the branch; the casts throw ClassCastException when
     * the arguments have other types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            0 -> {
                // Type 0 only checks that it got a String and a Bitmap, then returns Unit, so it
                // can stand in as a no-op (String, Bitmap) -> Unit.
                p1 as String
                p2 as Bitmap
                Unit
            }

            // Returns true only when both flags are false.
            1 -> {
                val first = p1 as Boolean
                val second = p2 as Boolean
                (!first && !second)
            }

            2 -> {
                val scope: ch.a_2 = p1 as ch.a_2
                val params: Yg.a_2 = p2 as Yg.a_2
                MDApplication.DEFAULT_FLAGS
                IdentityDependencies(
                    scope.a(SessionStore::class, null) as SessionStore,
                    scope.a(ItemCache::class, null) as ItemCache,
                    scope.a(UserApi::class, null) as UserApi
                )
            }

            else -> {
                val mainCoroutine: ch.a_2 = p1 as ch.a_2
                val params: Yg.a_2 = p2 as Yg.a_2
                (mainCoroutine.a(SecondaryApiClient::class, null) as SecondaryApiClient).create(IdentityDocumentApi::class.java)
            }
        }
    }
}
