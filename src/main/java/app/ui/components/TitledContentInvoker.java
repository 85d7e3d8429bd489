/*
 * Captures a title, Modifier, selected flag, click callback and two flag ints, then calls
 * LabeledButton with them on every invoke. One flag int is reworked first, and the other is passed
 * as is.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledContentInvoker implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final boolean selected;
    public final Function0 onSelect;
    public final int updateFlags;
    public final int sizeFlags;

    /**
     * Parameter order differs from LabeledButton's: the two ints come first and the selected flag
     * last, so the constructor must be called in this order.
     */
    public TitledContentInvoker(int flags, int flags2, Modifier modifier, String label, Function0 onClick, boolean isSelected) {
        this.title = label;
        this.modifier = modifier;
        this.selected = isSelected;
        this.onSelect = onClick;
        this.updateFlags = flags;
        this.sizeFlags = flags2;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // An updateFlags value of 2 becomes 3 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1);
        // Given to LabeledButton raw, as its last argument.
        int sizeFlags = this.sizeFlags;
        String labelText = this.title;
        Modifier rowModifier = this.modifier;
        Function0 onClickButton = this.onSelect;
        boolean isSelected = this.selected;
        LabeledButtonKt.LabeledButton(labelText, rowModifier, isSelected, onClickButton, composer, changedFlags, sizeFlags);
        return Unit.INSTANCE;
    }
}
