/*
 * Stores an enabled flag, an index and a modifier, and draws ActionComposables.indexedButton with
 * them each time Compose calls it with a Composer.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedComposable implements Function2 {
    public final boolean enabled;
    public final int index;
    public final androidx.compose.ui.Modifier modifier;

    public IndexedComposable(boolean enabled, int index, androidx.compose.ui.Modifier modifier, int ignoredFlags) {
        this.enabled = enabled;
        this.index = index;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The change mask is the constant updateChangedFlags(1). Neither the incoming changed
        // value nor the fourth constructor argument affects it.
        ActionComposables.indexedButton(this.enabled, this.index, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
