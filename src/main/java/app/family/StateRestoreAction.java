package app.family;

import core.support.ChangedFlags;
import support.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders Divider again with flags derived from 1; changedArg is ignored, and composerArg must be
 * a UiComposer.
 */
public final class StateRestoreAction implements Function2 {
    public final SettingsViewModel owner;

    public StateRestoreAction(SettingsViewModel owner, int unused) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        this.owner.Divider(ChangedFlags.update(1), composer);
        return Unit.INSTANCE;
    }
}
