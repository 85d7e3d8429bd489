package app.family;

import core.support.ChangedFlags;
import support.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders ScreenContent again with flags derived from 1; changedArg is ignored, and composerArg
 * must be a UiComposer.
 */
public final class StateOpenAction implements Function2 {
    public final SettingsViewModel owner;

    public StateOpenAction(SettingsViewModel owner, int unused) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        this.owner.ScreenContent(ChangedFlags.update(1), composer);
        return Unit.INSTANCE;
    }
}
