/*
 * Zero-argument callback that chooses between two actions by kind, casting the untyped target to
 * match. Kind 0 wraps the target, as a SocialSecurityNoFragment, in a FragmentNavigator and calls
 * its u method. Any other kind reads the provider in the target's f field, gets its value and
 * passes a fixed constant to its a method.
 */
package app.consultation.socialsecurity;

import helpers.FragmentNavigator;

import fr.galrelor.presentation.ixdano.socialSecurityNo.SocialSecurityNoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManageFragmentAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Nothing checks the target's type when it is stored, so a wrong pairing of target and kind
     * fails only inside invoke.
     */
    public ManageFragmentAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                FragmentNavigator.from((SocialSecurityNoFragment) obj).u();
                return Unit.INSTANCE;
            default:
                ((com.stripe.android.paymentelement.embedded.manage.g_2) ((com.stripe.android.paymentelement.embedded.manage.b_2) obj).f
                        .get()).a(com.stripe.android.paymentelement.embedded.manage.g_2.a_2.a_3.a);
                return Unit.INSTANCE;
        }
    }
}
