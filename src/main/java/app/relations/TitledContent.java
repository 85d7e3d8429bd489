/*
 * Composable content lambda that draws the relations back bar from a captured title and back
 * action, using the Composer it receives.
 */
package app.relations;

import core.support.ChangedFlags;
import core.support.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
    public final String title;
    public final Function0 onBack;

    public TitledContent(String title, Function0 onBack, int flags) {
        this.title = title;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = ChangedFlags.updateChangedFlags(1);
        // The mask is derived from the constant 1; the bar receives the title, the back action,
        // the composer and then the flags.
        RelationsKt.showBackBar(title, onBack, composer, changed);
        return Unit.INSTANCE;
    }
}
