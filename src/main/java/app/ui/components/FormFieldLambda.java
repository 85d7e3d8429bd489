package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument for one CoreTextField call, so it can be replayed later with only a
 * composer and a number supplied.
 */
public final class FormFieldLambda implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ Function1 f$1;
    public final /* synthetic */ androidx.compose.ui.Modifier f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ androidx.compose.ui.text.TextStyle f$4;
    public final /* synthetic */ String f$5;
    public final /* synthetic */ String f$6;
    public final /* synthetic */ androidx.compose.runtime.internal.ComposableLambdaImpl f$7;
    public final /* synthetic */ Function2 f$8;
    public final /* synthetic */ androidx.compose.runtime.internal.ComposableLambdaImpl f$9;
    public final /* synthetic */ boolean f$10;
    public final /* synthetic */ androidx.compose.ui.text.input.VisualTransformation f$11;
    public final /* synthetic */ androidx.compose.foundation.text.KeyboardOptions f$12;
    public final /* synthetic */ androidx.compose.foundation.text.KeyboardActions f$13;
    public final /* synthetic */ boolean f$14;
    public final /* synthetic */ int f$15;
    public final /* synthetic */ int f$16;
    public final /* synthetic */ androidx.compose.foundation.interaction.MutableInteractionSource f$17;
    public final /* synthetic */ androidx.compose.material.TextFieldColors f$18;
    public final /* synthetic */ int f$19;
    public final /* synthetic */ int f$20;
    public final /* synthetic */ int f$21;

    public /* synthetic */ FormFieldLambda(String str, Function1 function1, androidx.compose.ui.Modifier modifier, boolean z, androidx.compose.ui.text.TextStyle textStyle, String str2, String str3, androidx.compose.runtime.internal.ComposableLambdaImpl lambda, Function2 function2, androidx.compose.runtime.internal.ComposableLambdaImpl lambda2, boolean z2, androidx.compose.ui.text.input.VisualTransformation visualTransformation, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean z3, int i, int i2, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.material.TextFieldColors colors, int i3, int i4, int i5) {
        this.f$0 = str;
        this.f$1 = function1;
        this.f$2 = modifier;
        this.f$3 = z;
        this.f$4 = textStyle;
        this.f$5 = str2;
        this.f$6 = str3;
        this.f$7 = lambda;
        this.f$8 = function2;
        this.f$9 = lambda2;
        this.f$10 = z2;
        this.f$11 = visualTransformation;
        this.f$12 = keyboardOptions;
        this.f$13 = keyboardActions;
        this.f$14 = z3;
        this.f$15 = i;
        this.f$16 = i2;
        this.f$17 = interactionSource;
        this.f$18 = colors;
        this.f$19 = i3;
        this.f$20 = i4;
        this.f$21 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The nineteen stored values go in constructor order, then readOnly false (these fields
        // are editable), and the composer sits between them
        // and the three trailing ints. The first trailing int gets its lowest bit forced on (4
        // becomes 5) and the second passes through updateChangedFlags unchanged. The third goes in
        // directly, not through updateChangedFlags.
        TextFieldKt.CoreTextField(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Function2) this.f$7, this.f$8, (kotlin.jvm.functions.Function3) this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, false, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$19 | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$20), this.f$21);
        return Unit.INSTANCE;
    }
}
