/*
 * Bundles two unrelated zero-argument actions behind one Function0, selected by variant. Variant 0
 * starts SettingsLaunchBlock in the settings view model's scope. Any other value passes the
 * time-slot loader's current selection to its onSlotSelected callback. Each branch casts target to
 * its own type, so the constructor pair must match.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;

import appointment.ui.TimeSlot;
import appointment.ui.TimeSlotScreen;
import appointment.ui.TimeSlotsLoader;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedLaunch implements Function0 {
    public final int variant;
    public final Object target;

    public DelayedLaunch(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    SettingsViewModel viewModel = (SettingsViewModel) this.target;
                    // launches the block in the scope tied to the view model
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new SettingsLaunchBlock(viewModel, null), 3, null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TimeSlotsLoader loader = ((TimeSlotScreen) this.target).loader;
                    TimeSlot selectedSlot = loader.selectedSlot;
                    // With no slot selected, the callback is skipped and Unit is still returned.
                    if (selectedSlot != null) {
                        loader.callbacks.onSlotSelected.invoke(selectedSlot);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
