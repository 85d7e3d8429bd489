/*
 * Composable content lambda that captures a title, a boolean and a click action, and draws one
 * relation row from them with the Composer it receives.
 */
package app.relations;

import core.support.ChangedFlags;
import core.support.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlaggedContent implements Function2 {
    public final String title;
    public final boolean flag;
    public final Function0 onClick;

    public FlaggedContent(String title, boolean flag, Function0 onClick, int flags) {
        this.title = title;
        this.flag = flag;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask is always derived from 1, whatever flags were given to the constructor or
        // passed in.
        int changed = ChangedFlags.updateChangedFlags(1);
        // Title, flag and onClick are passed in their stored order, followed by the composer and
        // the mask.
        RelationsKt.showRelationRow(title, flag, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
