/*
 * No-argument click callback chosen by index that returns Unit. Index 0 invokes the target as a
 * Function0. Any other index logs a ManageClickPartners event through the target
 * SettingsViewModel's navigator event source, then invokes its onFirstClick handler.
 */
package app.seldero;

import app.family.SettingsViewModel;
import app.logging.EventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManageClickPartnersAction implements Function0 {
    public final int index;
    public final Object target;

    public ManageClickPartnersAction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selected = this.index;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.target;
        switch (selected) {
            case 0:
                ((Function0) receiver).invoke();
                return unit;
            default:
                SettingsViewModel settingsViewModel = (SettingsViewModel) receiver;
                // The event is logged before onFirstClick runs, so it is recorded even if the
                // handler throws.
                EventLogger.logEvent(settingsViewModel.navigator.eventSource, "ManageClickPartners");
                settingsViewModel.onFirstClick.invoke();
                return unit;
        }
    }
}
