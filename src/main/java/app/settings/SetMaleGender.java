package app.settings;

import Jf.n0_2;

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
        n0_2 selectedGender = genderState.selectedGender;
        // Only the pending selection changes. The saved gender and the stage stay as they are
        // until SyncGenderLoaded saves them.
        selectedGender.j(null, gender);
        return Unit.INSTANCE;
    }
}
