/*
 * Hides the gender sheet by writing false into the visibility flow without checking its current
 * value. The pending option and the saved gender are left as they are, so nothing chosen on the
 * sheet is committed.
 */
package app.settings;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetLoadedState implements Function0 {
    public final SettingsViewModel viewModel;

    public SetLoadedState(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        GenderState genderState = viewModel.getRepository().getState();
        Boolean stage = false;
        MutableStateFlow stageFlow = genderState.getGenderSheetVisible();
        stageFlow.setValue(stage);
        return Unit.INSTANCE;
    }
}
