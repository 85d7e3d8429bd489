/*
 * Commits the pending gender choice into the saved gender and then hides the sheet, the reverse of
 * the copy in SyncGenderAction. SetLoadedState, by contrast, hides the sheet without committing.
 */
package app.settings;

import app.model.Gender;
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
        GenderState genderState = viewModel.getRepository().getState();
        Object value = genderState.getGenderOption().getValue();
        // Whatever option is pending, including one set by SetMaleGender, replaces the saved
        // gender.
        genderState.getGender().setValue((Gender) value);
        Boolean stage = false;
        MutableStateFlow stageFlow = genderState.getGenderSheetVisible();
        stageFlow.setValue(stage);
        return Unit.INSTANCE;
    }
}
