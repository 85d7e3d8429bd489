/*
 * Captures twelve values for TextFieldKt.OutlinedTextFieldFrame and replays the call when invoked
 * with a composer. The values are a text, a content lambda, three booleans, a visual
 * transformation, an interaction source, two icon lambdas, colors, a shape and a changed mask. The
 * method casts the composer argument, passes the stored values in constructor order and returns
 * Unit.INSTANCE.
 */
package app.ui.text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.TextFieldColors;

public final class CheckableRenderer implements Function2 {
    public final String text;
    public final Function2 content;
    public final boolean enabled;
    public final boolean selected;
    public final VisualTransformation visualTransformation;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final boolean enabled2;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl leadingIcon;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl trailingIcon;
    public final TextFieldColors colors;
    public final androidx.compose.foundation.shape.CornerBasedShape shape;
    public final int $changed;

    /**
     * enabled and enabled2 are stored separately and keep their positions as the third and seventh
     * arguments of the replayed call, so swapping them in either place changes which slot each
     * value fills.
     */
    public CheckableRenderer(String $text, Function2 $content, boolean $enabled, boolean $selected, VisualTransformation $visualTransformation, androidx.compose.foundation.interaction.MutableInteractionSource $interactionSource, boolean $enabled2, androidx.compose.runtime.internal.ComposableLambdaImpl $leadingIcon, androidx.compose.runtime.internal.ComposableLambdaImpl $trailingIcon, TextFieldColors $colors, androidx.compose.foundation.shape.CornerBasedShape $shape, int $changed) {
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
        Composer $composer = (Composer) obj;
        // A null second argument throws NullPointerException here, and a non-Number one throws
        // ClassCastException.
        int it2 = ((Number) obj2).intValue();
        // leadingIcon and trailingIcon are cast to Function2 at this point, so a mismatch surfaces
        // as ClassCastException during composition. $changed is OR-ed with 1 before
        // updateChangedFlags, so 0 becomes 1, and the final 0 is passed as is.
        TextFieldKt.OutlinedTextFieldFrame(this.text, this.content, this.enabled, this.selected, this.visualTransformation, this.interactionSource, this.enabled2, (Function2) this.leadingIcon, (Function2) this.trailingIcon, this.colors, this.shape, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
