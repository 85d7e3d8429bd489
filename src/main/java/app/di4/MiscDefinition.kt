/*
 * Picks its work by kind and takes two untyped arguments that each branch casts to the types it
 * expects. A kind of 0 returns a new PhoneNumberFormatter. A kind of 1 takes a ConventionInfo and
 * a UUID and returns Unit. Every other kind returns a BannerApi service from the
 * SecondaryApiClient.
 */
package app.di4

import api.BannerApi
import app.convention.ConventionInfo
import fr.galrelor.presentation.MDApplication
import app.phone2.PhoneNumberFormatter
import network.SecondaryApiClient
import java.util.UUID
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class MiscDefinition(private val kind: Int) : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any = when (kind) {
        0 -> {
            // If an argument does not match the type its branch expects, the cast throws
            // ClassCastException.
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            PhoneNumberFormatter()
        }
        1 -> {
            val info = p1 as ConventionInfo
            val uuid = p2 as UUID
            Unit
        }
        else -> (p1 as Scope).let { scope ->
            val params = p2 as ParametersHolder
            (scope.get(
                SecondaryApiClient::class,
                null
            ) as network.SecondaryApiClient).createService(BannerApi::class.java)
        }
    }
}
