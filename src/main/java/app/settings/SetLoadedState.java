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
        GenderState genderState = viewModel.controller.genderState;
        GenderState.Stage stage = GenderState.Stage.Loaded;
        MutableStateFlow stageFlow = genderState.stage;
        // Leaves the stage without saving, so savedGender keeps its old value. The next
        // SyncGenderAction overwrites the unsaved selection.
        stageFlow.setValue(stage);
        return Unit.INSTANCE;
    }
}
