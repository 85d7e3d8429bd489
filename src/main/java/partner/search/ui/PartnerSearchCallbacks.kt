/*
 * Provides a no-argument callback keyed by kind. Kind 0 navigates to "partnerNotFound" and returns
 * Unit. Any other kind returns the IntState source value as an Int.
 */
package partner.search.ui

import fr.galrelor.presentation.partner.search.PartnerSearchFragment
import states.IntState

class PartnerSearchCallbacks(
    private val target: Any,
    private val kind: Int,
) : Function0<Any> {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fragment = target as PartnerSearchFragment
                fragment.navController.navigate("partnerNotFound")
                Unit
            }
            else -> {
                // toInt truncates fractional numbers, so a value of 2.9 yields 2.
                val intState = target as IntState
                (intState.source.value as Number).toInt()
            }
        }
    }
}
