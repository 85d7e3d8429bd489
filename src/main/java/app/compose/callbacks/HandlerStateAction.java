/*
 * Compose restart lambda: invoking it with a Composer draws the editable info row again through
 * InfoEditRows.showEditableInfo, using the stored handler and action. The second argument is never
 * read. The changed flags are recomputed from the constant 1 by updateChangedFlags on every call.
 */
package app.compose.callbacks;

import app.ins.BankAccountCallbacks;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HandlerStateAction implements Function2 {
    public final BankAccountCallbacks.EditableState handler;
    public final Function0 action;

    public HandlerStateAction(BankAccountCallbacks.EditableState handler, Function0 action, int unused) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        InfoEditRows.showEditableInfo(this.handler, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
