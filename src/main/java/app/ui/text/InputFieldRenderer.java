/*
 * The eighteen field values go to TextFieldKt.OutlinedInputField in declaration order, followed by
 * the composer and three ints. invoke casts its first argument to Composer and reads the second as
 * a Number before making the call. The stored imeAction takes no part in the field arguments and
 * serves only as a mask.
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

/**
 * Holds all inputs of OutlinedInputField so the field can be redrawn with only a composer
 * supplied. The values never change after construction.
 */
public final class InputFieldRenderer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String value;
    /**
     * Handed to OutlinedInputField as is; this class never calls it itself.
     */
    public final Function1 onValueChange;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final String placeholder;
    public final boolean readOnly;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * Both line limits are forwarded as stored, with no range check in this class.
     */
    public final int maxLines;
    public final int minLines;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final androidx.compose.foundation.shape.CornerBasedShape shape;
    public final TextFieldColors colors;
    public final boolean isError;
    public final String supportingText;
    /**
     * Forwarded only as the second changed mask, through updateChangedFlags, and never among the
     * field arguments.
     */
    public final int imeAction;

    /**
     * Arguments are stored one to one. The constructor and the call in invoke must list them in
     * the same order, or values land in the wrong parameter slots.
     */
    public InputFieldRenderer(androidx.compose.ui.Modifier $modifier, String $value, Function1 $onValueChange, boolean $enabled, TextStyle $textStyle, String $placeholder, boolean $readOnly, VisualTransformation $visualTransformation, KeyboardOptions $keyboardOptions, KeyboardActions $keyboardActions, boolean $singleLine, int $maxLines, int $minLines, androidx.compose.foundation.interaction.MutableInteractionSource $interactionSource, androidx.compose.foundation.shape.CornerBasedShape $shape, TextFieldColors $colors, boolean $isError, String $supportingText, int flags, int $imeAction) {
        this.modifier = $modifier;
        this.value = $value;
        this.onValueChange = $onValueChange;
        this.enabled = $enabled;
        this.textStyle = $textStyle;
        this.placeholder = $placeholder;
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
        this.isError = $isError;
        this.supportingText = $supportingText;
        this.imeAction = $imeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // A null second argument throws NullPointerException and a non-Number one throws
        // ClassCastException, both before OutlinedInputField runs.
        int it2 = ((Number) obj2).intValue();
        // Three trailing ints follow the composer: a fixed 7 and the stored imeAction, both
        // through updateChangedFlags, then an empty defaults mask, as every argument is held.
        TextFieldKt.OutlinedInputField(this.modifier, this.value, this.onValueChange, this.enabled, this.textStyle, this.placeholder, this.readOnly, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.isError, this.supportingText, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.imeAction), 0);
        return Unit.INSTANCE;
    }
}
