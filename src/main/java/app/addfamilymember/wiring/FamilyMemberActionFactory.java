/*
 * Runs one of two unrelated zero-argument actions, chosen by the kind fixed at construction. Kind
 * 0 starts a SaveMemberCoroutine for the view model of a MinorFamilyMemberFragment and returns
 * Unit. Every other kind returns a non-null value read from a PaymentOptionsActivity.
 */
package app.addfamilymember.wiring;

import androidx.lifecycle.o0_2;

import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;

import fr.galrelor.presentation.addfamilymember.AddFamilyMemberViewModel3;
import fr.galrelor.presentation.addfamilymember.MinorFamilyMemberFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilyMemberActionFactory implements Function0 {
    public final int kind;
    public final Object owner;

    public FamilyMemberActionFactory(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The owner is cast according to kind, so a kind paired with the wrong owner type fails
        // with ClassCastException only when invoked, not at construction.
        switch (this.kind) {
            default: {
                int i = PaymentOptionsActivity.m;
                PaymentOptionContract.a_2 args =
                        (PaymentOptionContract.a_2) ((PaymentOptionsActivity) this.owner).l.getValue();
                // A null value throws IllegalArgumentException instead of being returned.
                if (args == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return args;
            }
            case 0: {
                AddFamilyMemberViewModel3 vm = ((MinorFamilyMemberFragment) this.owner).getViewModel();
                vm.getClass();
                Gf.g_2.b(o0_2.a(vm), null,
                        new SaveMemberCoroutine(vm, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
