/*
 * Navigation callback bound to the checkout fragment. It turns a ParticularCondition into
 * arguments for the particular conditions screen and navigates there through a global action.
 */
package checkout

import androidx.navigation.fragment.findNavController
import financing.ParticularCondition
import fr.galrelor.R
import fr.galrelor.presentation.ixdano.checkout.NewConsultCheckoutFragment
import fr.galrelor.presentation.ixdano.terms.IxdaNoParticularConditionsFragment

/**
 * Opens the particular conditions screen for the condition's subscription, with its terms.
 */
class ShowConditionsAction(private val view: NewConsultCheckoutFragment) : Function1<ParticularCondition, Unit> {
    override fun invoke(param: ParticularCondition) {
        val navController = view.findNavController()
        val link = param.subscriptionId.toString()
        // Missing terms are passed as an empty mode instead of null.
        val mode = param.terms ?: ""
        val args = IxdaNoParticularConditionsFragment.newArgs(link, mode)
        navController.navigate(R.id.action_global_ixdaNoParticularConditions, args, null)
    }
}
