/*
 * Composable content lambda with no captured state that draws the relations weight spacer. It uses
 * the core.support flag helper and Composer, not the Compose runtime ones.
 */
package app.relations;

import core.support.ChangedFlags;
import core.support.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContent implements Function2 {
    public EmptyContent() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Here the composer comes first and the flags second.
        RelationsKt.showWeightSpacer(composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
