/*
 * Navigation callback: given a subscription reference, it opens the particular-conditions
 * destination from the benefits fragment, with no navigation options.
 */
package app.conditions

import androidx.navigation.fragment.findNavController
import fr.galrelor.R
import fr.galrelor.presentation.ixdano.terms.IxdaNoParticularConditionsFragment
import fr.galrelor.presentation.settings.benefits.BenefitsFragment

class BenefitsToConditionsNavigator(private val fragment: BenefitsFragment) : (SubscriptionRef) -> Unit {
    override fun invoke(content: SubscriptionRef) {
        // The id goes as its string form; a null title becomes an empty string.
        val arguments = IxdaNoParticularConditionsFragment.newArgs(content.subscriptionId.toString(), content.title.orEmpty())
        fragment.findNavController().navigate(
            R.id.nav_consultations_particular_conditions,
            arguments,
            null
        )
    }
}
