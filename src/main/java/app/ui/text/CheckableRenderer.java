package app.ui.text;

import C0.N0_2;
import C0.i_2;

import D1.X_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x0.J0_2;

/**
 * Replays OutlinedTextFieldFrame with the captured text, nested content, icons, colors and shape.
 * The content lambda is handed on as is, not invoked here.
 */
public final class CheckableRenderer implements Function2 {
    public final String text;
    public final Function2 content;
    public final boolean enabled;
    public final boolean selected;
    public final X_2 visualTransformation;
    public final j0.k interactionSource;
    public final boolean enabled2;
    public final K0.b_2 leadingIcon;
    public final K0.b_2 trailingIcon;
    public final J0_2 colors;
    public final r0.a_2 shape;
    public final int $changed;

    public CheckableRenderer(String $text, Function2 $content, boolean $enabled, boolean $selected, X_2 $visualTransformation, j0.k $interactionSource, boolean $enabled2, K0.b_2 $leadingIcon, K0.b_2 $trailingIcon, J0_2 $colors, r0.a_2 $shape, int $changed) {
        this.text = $text;
        this.content = $content;
        this.enabled = $enabled;
        this.selected = $selected;
        this.visualTransformation = $visualTransformation;
        this.interactionSource = $interactionSource;
        this.enabled2 = $enabled2;
        this.leadingIcon = $leadingIcon;
        this.trailingIcon = $trailingIcon;
        this.colors = $colors;
        this.shape = $shape;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i_2 $composer = (i_2) obj;
        int it2 = ((Number) obj2).intValue();
        // $changed is sent with its lowest bit set, so 0 becomes 1 and 6 becomes 7.
        TextFieldKt.OutlinedTextFieldFrame(this.text, this.content, this.enabled, this.selected, this.visualTransformation, this.interactionSource, this.enabled2, this.leadingIcon, this.trailingIcon, this.colors, this.shape, $composer, N0_2.a(this.$changed | 1));
        return Unit.a;
    }
}
