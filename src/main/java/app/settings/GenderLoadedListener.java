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
        SettingsController controller = viewModel.controller;
        if (!expanded) {
            MutableStateFlow stageFlow = controller.genderState.stage;
            // Only a closed sheet while in the Gender stage returns to Loaded. Opening the sheet,
            // or closing it in any other stage, leaves the stage unchanged.
            if (stageFlow.getValue() == GenderState.Stage.Gender) {
                stageFlow.setValue(GenderState.Stage.Loaded);
            }
        }
        return Unit.INSTANCE;
    }
}
