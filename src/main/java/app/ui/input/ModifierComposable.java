/*
 * Stores an ActionSink, a modifier and a change mask, and draws
 * ModifierComposables.drawModifierButton with them when Compose calls this object with a Composer.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposable implements Function2 {
    public final ActionSink sink;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public ModifierComposable(ActionSink sink, androidx.compose.ui.Modifier modifier, int flags) {
        this.sink = sink;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored mask has its lowest bit set before conversion, so 0 becomes
        // updateChangedFlags(1). The incoming changed argument is ignored.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ModifierComposables.drawModifierButton(this.sink, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
