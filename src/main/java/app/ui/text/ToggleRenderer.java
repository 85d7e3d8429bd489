package app.ui.text;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleRenderer implements Function2 {
    public final String text;
    public final boolean enabled;
    public final boolean selected;

    /**
     * Watch the order: text, an int, then enabled and selected. The int is not stored.
     */
    public ToggleRenderer(String $text, int flags, boolean $enabled, boolean $selected) {
        this.text = $text;
        this.enabled = $enabled;
        this.selected = $selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i_2 $composer = (i_2) obj;
        int it2 = ((Number) obj2).intValue();
        // FloatingLabel always receives a fixed 1 after the composer.
        TextFieldKt.FloatingLabel(this.text, this.enabled, this.selected, $composer, N0_2.a(1));
        return Unit.a;
    }
}
