/*
 * Captures every argument of ActionComposables.styledButton, from the modifier and visual state
 * flags through the texts and the click and long-click callbacks, so the button can be drawn again
 * later by calling this object with a Composer. The constructor only stores values. invoke copies
 * them into locals and forwards them in order, together with the composer. Two change masks and
 * one default mask are kept with the arguments. The two change masks go through updateChangedFlags
 * separately, and only the first one gets its lowest bit set.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonStyleComposable implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float elevation;
    public final boolean enabled;
    public final boolean pressed;
    public final boolean focused;
    public final boolean hovered;
    public final boolean selected;
    public final int variant;
    /**
     * This field may be null, and null is passed through to styledButton unchanged.
     */
    public final Integer badgeCount;
    public final boolean loading;
    public final String text;
    public final String subtitle;
    public final Function0 onClick;
    public final String contentDescription;
    public final Function0 onLongClick;
    /**
     * changedFlags and changedFlags2 become the two change masks of the target call. defaultFlags
     * is forwarded without conversion.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ButtonStyleComposable(androidx.compose.ui.Modifier modifier, float elevation, boolean enabled, boolean pressed, boolean focused, boolean hovered, boolean selected, int variant, Integer badgeCount, boolean loading, String text, String subtitle, Function0 onClick, String contentDescription, Function0 onLongClick, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.enabled = enabled;
        this.pressed = pressed;
        this.focused = focused;
        this.hovered = hovered;
        this.selected = selected;
        this.variant = variant;
        this.badgeCount = badgeCount;
        this.loading = loading;
        this.text = text;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.contentDescription = contentDescription;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first mask gets its lowest bit set, so a stored 6 becomes
        // updateChangedFlags(7), while changedFlags2 is converted as stored.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        androidx.compose.ui.Modifier modifier = this.modifier;
        float elevation = this.elevation;
        boolean enabled = this.enabled;
        boolean pressed = this.pressed;
        boolean focused = this.focused;
        boolean hovered = this.hovered;
        boolean selected = this.selected;
        int variant = this.variant;
        Integer badgeCount = this.badgeCount;
        boolean loading = this.loading;
        String text = this.text;
        String subtitle = this.subtitle;
        Function0 onClick = this.onClick;
        String contentDescription = this.contentDescription;
        Function0 onLongClick = this.onLongClick;
        // defaultFlags skips updateChangedFlags and reaches styledButton exactly as it was given
        // to the constructor.
        int defaultFlags = this.defaultFlags;
        // The argument order must match styledButton's parameter list. Neighbours share types (six
        // booleans, three Strings, two Function0 callbacks), so a swap would still compile and
        // silently misplace values.
        ActionComposables.styledButton(modifier, elevation, enabled, pressed, focused, hovered, selected, variant, badgeCount, loading, text, subtitle, onClick, contentDescription, onLongClick, composer, updatedFlags, updatedFlags2, defaultFlags);
        return Unit.INSTANCE;
    }
}
