package app.family;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders Divider again with flags derived from 1; changedArg is ignored, and composerArg must be
 * a Composer.
 */
public final class StateRestoreAction implements Function2 {
    public final SettingsViewModel owner;

    public StateRestoreAction(SettingsViewModel owner, int unused) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        this.owner.Divider(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
