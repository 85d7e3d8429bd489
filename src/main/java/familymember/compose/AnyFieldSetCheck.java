/*
 * Evaluates one of two yes/no checks, picked by the selector given at construction; source is cast
 * to the type that branch expects, and a source of the wrong type makes the cast throw. Selector 0
 * reports whether a FamilyMemberFormState has a non-null selectedIndex. Any other selector reports
 * whether any of a SignupViewModel's submitting, verified or resending flags is true.
 */
package familymember.compose;

import java.util.Collection;
import java.util.Iterator;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.jvm.functions.Function0;

import app.otp.signup.SignupState;
import app.otp.signup.SignupViewModel;

public final class AnyFieldSetCheck implements Function0 {
    public final int selector;
    public final Object source;

    public AnyFieldSetCheck(Object obj, int i) {
        this.selector = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                if (((FamilyMemberFormState) this.source).viewState.selectedIndex.getValue() != null) {
                    return true;
                }
                return false;
            default:
                SignupState signupState = ((SignupViewModel) this.source).state;
                Iterable flags = (Iterable) Ce.i_2.h(new Boolean[]{(Boolean) signupState.isSubmitting.getValue(), (Boolean) signupState.isVerified.getValue(), (Boolean) signupState.isResending.getValue()});
                boolean anySet = false;
                // An empty Collection skips the loop and leaves false; the first true ends the
                // search, so false, true, false gives true after two steps. A null flag would
                // throw on unboxing.
                if (!(flags instanceof Collection) || !((Collection) flags).isEmpty()) {
                    Iterator iterator = flags.iterator();
                    while (iterator.hasNext()) {
                        if ((Boolean) iterator.next()) {
                            anySet = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(anySet);
        }
    }
}
