/*
 * Opens the gender sheet for editing. It first resets the pending option to the saved gender,
 * which discards any unsaved choice from an earlier visit.
 */
package app.settings;

import app.model.Gender;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Copies the saved gender into the selection and opens the gender stage. */
public final class SyncGenderAction implements Function0 {
    public final SettingsViewModel viewModel;

    public SyncGenderAction(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        GenderState genderState = viewModel.getRepository().getState();
        Object value = genderState.getGender().getValue();
        // The copy is made first, so when the visibility flow turns true the option already holds
        // the saved gender.
        genderState.getGenderOption().setValue((Gender) value);
        Boolean stage = true;
        MutableStateFlow stageFlow = genderState.getGenderSheetVisible();
        stageFlow.setValue(stage);
        return Unit.INSTANCE;
    }
}
