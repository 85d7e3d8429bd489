/*
 * Returns true only while the edit state's status flow holds LoadStatus.Saving; the value is read
 * at call time, so later status changes are not observed.
 */
package app.consultation;

import kotlin.jvm.functions.Function0;

public final class IsSavingState implements Function0 {
    public final InsEditFormModel formModel;
    public final InsEditState state;

    public IsSavingState(InsEditFormModel insEditFormModel, InsEditState insEditState) {
        this.formModel = insEditFormModel;
        this.state = insEditState;
    }

    @Override
    public final Object invoke() {
        this.formModel.getClass();
        return this.state.getStatus().getValue() == InsEditState.LoadStatus.Saving;
    }
}
