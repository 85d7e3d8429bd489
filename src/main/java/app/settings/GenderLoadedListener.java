package app.settings;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Returns to the loaded stage when the gender stage is closed. */
public final class GenderLoadedListener implements Function1 {
    public final SettingsViewModel viewModel;

    public GenderLoadedListener(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a non-null Boolean, otherwise unboxing fails.
        boolean expanded = (Boolean) obj;
        GenderState genderState = viewModel.getRepository().getState();
        if (!expanded) {
            MutableStateFlow stageFlow = genderState.getGenderSheetVisible();
            // Only a close while the gender sheet is shown hides it. Opening the sheet leaves it
            // unchanged.
            if (Boolean.TRUE.equals(stageFlow.getValue())) {
                stageFlow.setValue(false);
            }
        }
        return Unit.INSTANCE;
    }
}
