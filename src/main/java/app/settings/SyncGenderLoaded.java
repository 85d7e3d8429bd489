package app.settings;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Saves the selected gender and returns to the loaded stage. */
public final class SyncGenderLoaded implements Function0 {
    public final SettingsViewModel viewModel;

    public SyncGenderLoaded(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        GenderState genderState = viewModel.controller.genderState;
        Object value = genderState.selectedGender.getValue();
        // The selection is saved before the stage switches back to Loaded, so the loaded stage
        // shows the newly saved gender.
        genderState.savedGender.setValue(value);
        GenderState.Stage stage = GenderState.Stage.Loaded;
        MutableStateFlow stageFlow = genderState.stage;
        stageFlow.setValue(stage);
        return Unit.INSTANCE;
    }
}
