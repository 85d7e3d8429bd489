/*
 * Runs one of two actions chosen by kind. Kind 0 inverts hasPartner in the current ValidationFlags
 * step and returns Unit. Every other kind returns a Boolean instanceof result computed from a
 * value read through a V0_2 owner.
 */
package checkout;

import checkout.CheckoutStateHolder.CheckoutStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.paymentsheet.callbacks.V0_2;

public final class CheckoutStateAction implements Function0 {
    public final int kind;

    public final Object owner;

    public CheckoutStateAction(Object owner, int kind) {
        this.kind = kind;

        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CheckoutStateHolder sh = ((PaymentFlowViewModel) this.owner).paymentState.stateHolder;
                CheckoutStep state = sh.getState2();
                CheckoutStep.ValidationFlags set =
                        state instanceof CheckoutStep.ValidationFlags ? (CheckoutStep.ValidationFlags) state : null;
                // Other steps are left alone. Only hasPartner flips, so (true, false, true)
                // becomes (false, false, true).
                if (set != null) {
                    sh.setState(new CheckoutStep.ValidationFlags(!set.hasPartner, set.hasInvoice, set.hasPayment));
                }
                return Unit.INSTANCE;
            }
            default: {
                C9.g_2 session = (C9.g_2) ((Jf.m0_2) ((V0_2) this.owner).a).getValue();
                // A null session gives false.
                return (session != null ? session.h : null) instanceof Xa.a_2.a_3;
            }
        }
    }
}
