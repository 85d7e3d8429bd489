/*
 * Zero-argument action that moves the checkout fragment's navigation controller up one
 * destination.
 */
package checkout;

import fr.galrelor.presentation.ixdano.checkout.NewConsultCheckoutFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutPayAction implements Function0 {
    public final NewConsultCheckoutFragment owner;

    public CheckoutPayAction(NewConsultCheckoutFragment owner) { this.owner = owner; }

    @Override
    public final Object invoke() {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // NavHostFragment.
        NavHostFragment.findNavController(owner).navigateUp();
        return Unit.INSTANCE;
    }
}
