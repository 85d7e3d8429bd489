package app.family;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders ScreenContent again with flags derived from 1; changedArg is ignored, and composerArg
 * must be a Composer.
 */
public final class StateOpenAction implements Function2 {
    public final SettingsViewModel owner;

    public StateOpenAction(SettingsViewModel owner, int unused) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        this.owner.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
