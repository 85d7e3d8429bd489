package app.conditions

import Gf.O0_2
import fr.galrelor.presentation.ixdano.terms.IxdaNoParticularConditionsFragment
import fr.galrelor.presentation.settings.benefits.BenefitsFragment

class BenefitsToConditionsNavigator(private val fragment: BenefitsFragment) : (SubscriptionRef) -> Unit {
    override fun invoke(content: SubscriptionRef) {
        // The conditions screen receives the subscription id as a string, plus the title.
        val arguments = IxdaNoParticularConditionsFragment.buildArguments(content.subscriptionId.toString(), content.title)
        O0_2.b(fragment).q(
            R.id.nav_consultations_particular_conditions,
            arguments,
            null
        )
    }
}
