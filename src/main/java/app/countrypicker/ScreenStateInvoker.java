/*
 * Replays IconComposables.ScreenContent with seventeen stored values when invoked with a Composer
 * and an Integer. Each field is forwarded in constructor order, then the Composer, then the mask
 * with bit 0 ORed in and passed through updateChangedFlags. The class has no logic of its own, so
 * a change to ScreenContent's parameter list means updating the constructor, the fields and the
 * call together.
 */
package app.countrypicker;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenStateInvoker implements Function2 {
    /**
     * Typed TextFieldValue; onDismiss and onConfirm below are typed KeyboardOptions and
     * KeyboardActions.
     */
    public final androidx.compose.ui.text.input.TextFieldValue bottomSheetState;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final String title;
    public final String subtitle;
    public final ContentState contentState;
    public final boolean showHeader;
    public final boolean showFooter;
    public final String label;
    public final boolean isSelected;
    public final Modifier modifier;
    public final androidx.compose.ui.text.input.VisualTransformation textStyle;
    /**
     * Typed M1.r_2; it is held and forwarded without being read here.
     */
    public final M1.r_2 colors;
    public final KeyboardOptions onDismiss;
    public final androidx.compose.foundation.text.KeyboardActions onConfirm;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final int changedFlags;

    /**
     * The argument list has runs of same-typed parameters (isEnabled and isVisible, showHeader and
     * showFooter, the strings title, subtitle and label, and the two Function1 callbacks), so a
     * swap within a run compiles without error.
     */
    public ScreenStateInvoker(androidx.compose.ui.text.input.TextFieldValue bottomSheetState, boolean isEnabled, boolean isVisible, String title, String subtitle, ContentState contentState, boolean showHeader, boolean showFooter, String label, boolean isSelected, Modifier modifier, androidx.compose.ui.text.input.VisualTransformation textStyle, M1.r_2 colors, KeyboardOptions onDismiss, androidx.compose.foundation.text.KeyboardActions onConfirm, Function1 onSelect, Function1 onChange, int changedFlags) {
        this.bottomSheetState = bottomSheetState;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.title = title;
        this.subtitle = subtitle;
        this.contentState = contentState;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.label = label;
        this.isSelected = isSelected;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.colors = colors;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Expects a Composer and an Integer; a null or non-Integer second argument throws before any
        // content is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A stored mask of 0 arrives as updateChangedFlags(1).
        IconComposables.ScreenContent(this.bottomSheetState, this.isEnabled, this.isVisible, this.title, this.subtitle, this.contentState, this.showHeader, this.showFooter, this.label, this.isSelected, this.modifier, this.textStyle, this.colors, this.onDismiss, this.onConfirm, this.onSelect, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
