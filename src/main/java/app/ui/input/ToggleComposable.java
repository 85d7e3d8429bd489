package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs toggleContent again with the captured toggle state, colors, modifier and shape.
 */
public final class ToggleComposable implements Function2 {
    public final boolean expanded;
    public final boolean enabled;
    public final boolean checked;
    public final Function0 onToggle;
    public final l0.Q_2 colors;
    public final androidx.compose.ui.d_2 modifier;
    public final K0.b_2 shape;
    public final int flags;

    public ToggleComposable(boolean expanded, boolean enabled, boolean checked, Function0 onToggle, l0.Q_2 colors, androidx.compose.ui.d_2 modifier, K0.b_2 shape, int flags) {
        // Value is read but not used.
        l0.b_2$k arrangement = l0.b_2.a;
        this.expanded = expanded;
        this.enabled = enabled;
        this.checked = checked;
        this.onToggle = onToggle;
        this.colors = colors;
        this.modifier = modifier;
        this.shape = shape;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        C0.i_2 composer = (C0.i_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored flags before they are passed on. For example, flags 6 become
        // 7, and flags 7 stay 7.
        int updatedFlags = C0.N0_2.a(this.flags | 1);
        boolean expanded = this.expanded;
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        Function0 onToggle = this.onToggle;
        l0.Q_2 colors = this.colors;
        // Value is read but not used.
        l0.b_2$k arrangement = l0.b_2.a;
        // Expanded, enabled and checked are all booleans in this order. Swapping them would still
        // compile but would change behaviour.
        ToggleComposables.toggleContent(expanded, enabled, checked, onToggle, colors, this.modifier, this.shape, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
