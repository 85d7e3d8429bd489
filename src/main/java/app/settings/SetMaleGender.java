/*
 * Sets the pending gender option in the shared gender state to Male. The saved gender and the
 * sheet visibility are left unchanged, and the choice only becomes the saved gender once
 * SyncGenderLoaded copies it over.
 */
package app.settings;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.model.Gender;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetMaleGender implements Function0 {
    public final SettingsViewModel viewModel;

    public SetMaleGender(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        GenderState genderState = viewModel.getRepository().getState();
        Gender gender = Gender.Male;
        MutableStateFlow selectedGender = genderState.getGenderOption();
        selectedGender.setValue(gender);
        return Unit.INSTANCE;
    }
}
