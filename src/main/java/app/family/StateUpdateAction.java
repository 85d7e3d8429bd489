/*
 * Compose restart lambda for SettingsViewModel.SettingsRow: invoking it with a Composer draws the
 * row again with the stored painter, label and onDone callback, passing changed flags recomputed
 * from 1. The second argument is never read.
 */
package app.family;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateUpdateAction implements Function2 {
    public final SettingsViewModel owner;
    public final Painter state;
    public final String label;
    /**
     * Only handed on to SettingsRow; this class never calls it itself.
     */
    public final Function0 onDone;

    public StateUpdateAction(SettingsViewModel owner, Painter state, String label, Function0 onDone, int unused) {
        this.owner = owner;
        this.state = state;
        this.label = label;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        String label = this.label;
        Function0 onDone = this.onDone;
        this.owner.SettingsRow(this.state, label, onDone, composer, changed);
        return Unit.INSTANCE;
    }
}
