/*
 * Replays BasicComposables.ModifierRow with a stored TextFieldRecord, enabled flag, Modifier and
 * active flag when invoked with a Composer and an Integer; the Integer is only type-checked.
 */
package app.countrypicker;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierInvoker implements Function2 {
    public final TextFieldRecord state;
    public final boolean isEnabled;

    public final Modifier modifier;
    public final boolean isActive;
    public final int changedFlags;


    /**
     * isEnabled and isActive are both booleans on either side of the Modifier, so swapping them
     * still compiles; their order must match ModifierRow.
     */
    public ModifierInvoker(TextFieldRecord state, boolean isEnabled, Modifier modifier2, boolean isActive, int changedFlags) {
        this.state = state;
        this.isEnabled = isEnabled;

        this.modifier = modifier2;
        this.isActive = isActive;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Modifier modifier2 = this.modifier;
        // For example, a stored 8 becomes 9.
        BasicComposables.ModifierRow(this.state, this.isEnabled, modifier2, this.isActive, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
