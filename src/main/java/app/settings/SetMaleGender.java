package app.settings;

import kotlinx.coroutines.flow.MutableStateFlow;

import profile.Gender2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetMaleGender implements Function0 {
    public final SettingsViewModel viewModel;

    public SetMaleGender(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        GenderState genderState = viewModel.controller.genderState;
        Gender2 gender = Gender2.Male;
        MutableStateFlow selectedGender = genderState.selectedGender;
        // Only the pending selection changes. The saved gender and the stage stay as they are
        // until SyncGenderLoaded saves them.
        selectedGender.setValue(gender);
        return Unit.INSTANCE;
    }
}
