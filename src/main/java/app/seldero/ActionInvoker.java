/*
 * Runs one of two click actions chosen by index and returns Unit: index 0 invokes the target
 * itself as a Function0, and any other index invokes the onFifthClick handler of the target
 * SettingsViewModel.
 */
package app.seldero;

import app.family.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int index;
    public final Object target;

    public ActionInvoker(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selected = this.index;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.target;
        // The target's type must match the index, or the cast throws.
        switch (selected) {
            case 0:
                ((Function0) receiver).invoke();
                return unit;
            default:
                ((SettingsViewModel) receiver).onFifthClick.invoke();
                return unit;
        }
    }
}
