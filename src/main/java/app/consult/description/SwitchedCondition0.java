/*
 * One Function0 serving three unrelated screens, chosen by kind. Kind 0 runs the description
 * screen's cancel callback and returns Unit. Kind 1 reports whether a family member form's current
 * action is adding a family member. Any other value returns the signup loading flag.
 */
package app.consult.description;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberDestinations;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import app.otp.signup.SignupViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedCondition0 implements Function0 {
    /**
     * target must be of the type that kind expects, or the cast in invoke throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SwitchedCondition0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((NewConsultDescriptionScreen) this.target).onCancel.invoke();
                return Unit.INSTANCE;
            case 1:
                return Boolean.valueOf(((FamilyMemberFormState) this.target).viewState.action.getValue() == FamilyMemberDestinations.FamilyMemberAction.AddFamilyMember);
            default:
                Boolean bool = (Boolean) ((SignupViewModel) this.target).state.isLoading.getValue();
                // If the loading value is null, this call throws NullPointerException, so only a
                // non-null Boolean is returned.
                bool.getClass();
                return bool;
        }
    }
}
