/*
 * Serves four lazily evaluated lambdas through one Function0 type, chosen by the classId fixed at
 * construction, with receiver cast to the type each case expects. The values are read from their
 * state holders at call time, not when the object is built.
 */
package app.di3;

import app.consultation.insurance.InsuranceViewModel;
import app.otp.signup.SignupViewModel;
import app.otp.signup.SignupState.SignupStep.FailedStep;
import fr.galrelor.presentation.ixdano.description.NewConsultDescriptionFragment;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolderKt;

public final class LazyValueSupplier implements Function0 {
    public final int classId;
    /**
     * Must be a Function0, NewConsultDescriptionFragment, FamilyMemberFormState or SignupViewModel
     * to match classId 0, 1, 2 or any other value; a mismatch throws ClassCastException.
     */
    public final Object receiver;

    public LazyValueSupplier(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        FailedStep fr2;
        switch (this.classId) {
            case 0:
                ((Function0) this.receiver).invoke();
                return Unit.INSTANCE;
            case 1:
                // The fragment's insuranceViewModel holder is resolved on each call, and the view
                // model's current title and subtitle are read.
                InsuranceViewModel insuranceViewModel = (InsuranceViewModel) ((NewConsultDescriptionFragment) this.receiver).insuranceViewModel.getValue();
                // Koin parameters keep array order, so title is at index 0 and subtitle at index
                // 1; a consumer reading by index relies on this.
                return ParametersHolderKt.parametersOf(new Object[]{insuranceViewModel.state.title.getValue(), insuranceViewModel.state.subtitle.getValue()});
            case 2:
                // Returns the stored value without a cast, so a null value passes through as null.
                return ((FamilyMemberFormState) this.receiver).viewState.hasSelectedMember.getValue();
            default:
                Object step = ((SignupViewModel) this.receiver).state.step.getValue();
                // A null or non-failed step fails instanceof, so only a FailedStep yields its
                // session; every other step yields null.
                if (step instanceof FailedStep) {
                    fr2 = (FailedStep) step;
                } else {
                    fr2 = null;
                }
                if (fr2 != null) {
                    return fr2.session;
                }
                return null;
        }
    }
}
