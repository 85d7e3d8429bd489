/*
 * Function0 that performs one of two actions chosen by kind. Kind 0 runs the stored target as a
 * Function0, and any other kind navigates from the stored checkout fragment to the
 * choiceflowFragment destination.
 */
package app.consult.steps;

import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.R;
import fr.galrelor.presentation.ixdano.checkout.NewConsultCheckoutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutActionLambda implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    /**
     * The constructor takes target before kind, the reverse of the field order.
     */
    public CheckoutActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                NewConsultCheckoutFragment fragment = (NewConsultCheckoutFragment) target;
                // Navigates with no arguments and no options. The fragment must be hosted by a
                // NavHostFragment, or findNavController throws IllegalStateException.
                NavHostFragment.findNavController(fragment).navigate(R.id.choiceflowFragment, null, null);
                return Unit.INSTANCE;
        }
    }
}
