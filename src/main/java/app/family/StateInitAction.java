package app.family;

import core.support.ChangedFlags;
import support.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders AddItemButton again with flags derived from 1; changedArg is never read, and composerArg
 * must be a UiComposer.
 */
public final class StateInitAction implements Function2 {
    public final SettingsViewModel owner;

    public StateInitAction(SettingsViewModel owner, int unused) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        this.owner.AddItemButton(ChangedFlags.update(1), composer);
        return Unit.INSTANCE;
    }
}
