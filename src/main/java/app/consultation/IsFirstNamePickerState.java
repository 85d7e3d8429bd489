/*
 * Returns a boxed Boolean that is true only when the edit state's current load status is
 * FirstNamePicker, compared by reference. A null formModel throws at getClass before the status is
 * read.
 */
package app.consultation;

import kotlin.jvm.functions.Function0;

public final class IsFirstNamePickerState implements Function0 {
    public final InsEditFormModel formModel;
    public final InsEditState state;

    public IsFirstNamePickerState(InsEditFormModel insEditFormModel, InsEditState insEditState) {
        this.formModel = insEditFormModel;
        this.state = insEditState;
    }

    @Override
    public final Object invoke() {
        this.formModel.getClass();
        return this.state.getStatus().getValue() == InsEditState.LoadStatus.FirstNamePicker;
    }
}
