/*
 * Captures the sixteen arguments of TextFieldKt.TextFieldLayout plus two changed masks, and
 * replays that call when invoked with a composer. invoke casts the composer, passes the stored
 * values in constructor order, derives the two masks and returns Unit.INSTANCE.
 */
package app.ui.text;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.material3.TextFieldColors;

import androidx.compose.ui.text.TextStyle;

public final class OutlinedInputFieldRenderer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String value;
    /**
     * Handed to TextFieldLayout as is; this class never invokes it.
     */
    public final Function1 onValueChange;
    public final boolean enabled;
    public final TextStyle textStyle;
    /**
     * Passed sixth, the slot that InputFieldRenderer fills with placeholder.
     */
    public final String label;
    public final boolean readOnly;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    /**
     * minLines and maxLines are forwarded unchanged, with no range check in this class.
     */
    public final int minLines;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final androidx.compose.foundation.shape.CornerBasedShape shape;
    public final TextFieldColors colors;
    public final int $changed;
    public final int $changed1;

    /**
     * The parameter order equals the call order in invoke, so a change to the TextFieldLayout
     * signature needs both updated together.
     */
    public OutlinedInputFieldRenderer(androidx.compose.ui.Modifier $modifier, String $value, Function1 $onValueChange, boolean $enabled, TextStyle $textStyle, String $label, boolean $readOnly, VisualTransformation $visualTransformation, KeyboardOptions $keyboardOptions, KeyboardActions $keyboardActions, boolean $singleLine, int $maxLines, int $minLines, androidx.compose.foundation.interaction.MutableInteractionSource $interactionSource, androidx.compose.foundation.shape.CornerBasedShape $shape, TextFieldColors $colors, int $changed, int $changed1) {
        this.modifier = $modifier;
        this.value = $value;
        this.onValueChange = $onValueChange;
        this.enabled = $enabled;
        this.textStyle = $textStyle;
        this.label = $label;
        this.readOnly = $readOnly;
        this.visualTransformation = $visualTransformation;
        this.keyboardOptions = $keyboardOptions;
        this.keyboardActions = $keyboardActions;
        this.singleLine = $singleLine;
        this.maxLines = $maxLines;
        this.minLines = $minLines;
        this.interactionSource = $interactionSource;
        this.shape = $shape;
        this.colors = $colors;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // The Number cast throws ClassCastException for another type, and intValue throws
        // NullPointerException on null.
        int it2 = ((Number) obj2).intValue();
        // Only $changed gets its lowest bit set, so 2 becomes 3; $changed1 passes through as
        // stored.
        TextFieldKt.TextFieldLayout(this.modifier, this.value, this.onValueChange, this.enabled, this.textStyle, this.label, this.readOnly, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed1));
        return Unit.INSTANCE;
    }
}
