package checkout

import androidx.navigation.fragment.findNavController
import financing.ParticularCondition
import fr.galrelor.R
import fr.galrelor.presentation.ixdano.checkout.NewConsultCheckoutFragment
import fr.galrelor.presentation.ixdano.terms.IxdaNoParticularConditionsFragment

/**
 * Opens the status destination, passing the condition's link as a string and its title as the
 * mode.
 */
class ShowConditionsAction(private val view: NewConsultCheckoutFragment) : Function1<ParticularCondition, Unit> {
    override fun invoke(param: ParticularCondition) {
        // Throws if the fragment is not hosted in navigation.
        val navController = view.findNavController()
        val link = param.link.toString()
        val mode = param.title
        val args = IxdaNoParticularConditionsFragment.newInstance(link, mode)
        navController.navigate(R.id.ixdaNoCheckoutStatus, args, null)
    }
}
