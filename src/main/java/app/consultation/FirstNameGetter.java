/*
 * Reads the current value of the edit state's used-first-name flow at call time and returns it
 * cast to String.
 */
package app.consultation;

import kotlin.jvm.functions.Function0;

public final class FirstNameGetter implements Function0 {
    public final InsEditFormModel formModel;
    public final InsEditState state;

    public FirstNameGetter(InsEditFormModel insEditFormModel, InsEditState insEditState) {
        this.formModel = insEditFormModel;
        this.state = insEditState;
    }

    @Override
    public final Object invoke() {
        // getClass only dereferences formModel, so a null formModel throws NullPointerException
        // before the state is read.
        this.formModel.getClass();
        return (String) this.state.getUsedFirstName().getValue();
    }
}
