/*
 * Serves three lazily evaluated lambdas through one Function0 type, chosen by classId. Case 0 runs
 * a stored Function0 and returns Unit; case 1 reports whether showRelationError holds a non-null
 * value; any other id reads the signup countdown as a Float.
 */
package app.di3;

import app.otp.signup.SignupViewModel;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyFlagSupplier implements Function0 {
    public final int classId;
    /**
     * Its runtime type must match the case chosen by classId, or the cast throws
     * ClassCastException.
     */
    public final Object receiver;

    public LazyFlagSupplier(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((Function0) this.receiver).invoke();
                return Unit.INSTANCE;
            case 1:
                return ((FamilyMemberFormState) this.receiver).viewState.showRelationError.getValue() != null;
            default:
                // Any Number in countdownSeconds is accepted and widened, so 30 becomes 30.0f.
                return Float.valueOf(((Number) ((SignupViewModel) this.receiver).state.countdownSeconds.getValue()).floatValue());
        }
    }
}
