/*
 * Runs a three-way callback chosen by kind. Kind 0 navigates a SettingsFragment to a fixed
 * destination id. Kind 1 sets the invoice in a PaymentFlowViewModel's checkout state holder to
 * null. Any other kind runs the target as a Function0. The target must have the type its kind
 * expects.
 */
package app.family;

import checkout.CheckoutStateHolder;
import checkout.PaymentFlowViewModel;

import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.home.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsNavigationAction implements Function0 {
    public final int kind;
    public final Object target;

    public SettingsNavigationAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SettingsFragment fragment = (SettingsFragment) target;
                NavHostFragment.findNavController(fragment).navigate(2131427491, null, null);
                return Unit.INSTANCE;

            case 1:
                // Clears the sixth delegated property of the state holder (invoice).
                CheckoutStateHolder holder = ((PaymentFlowViewModel) target).getPaymentState().getStateHolder();
                holder.setInvoice(null);
                return Unit.INSTANCE;

            // Every kind other than 0 and 1 lands here, including negative values, so the target
            // must then be a Function0.
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
