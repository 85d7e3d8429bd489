package app.ui.components;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of InputFields.TextFieldContent, so each invoke repeats the same call
 * with the same inputs.
 */
public final class FullTextFieldLambda implements Function2 {
   public final String value;
   public final Function1 onValueChange;
   public final Modifier modifier;
   public final boolean enabled;
   public final text.platform.S_2 textStyle;
   public final K0.b_2 leadingContent;
   public final K0.b_2 trailingContent;
   public final K0.b_2 placeholder;
   public final Function2 visualTransformation;
   public final boolean singleLine;
   public final D1.X_2 keyboardOptions;
   public final s0.O0_2 interactionSource;
   public final s0.N0_2 colors;
   public final boolean readOnly;
   public final int minLines;
   public final int maxLines;
   public final j0.k shape;
   public final r0.a_2 border;
   public final x0.J0_2 contentPadding;
   public final int changedFlags;
   public final int changedFlags2;

   public FullTextFieldLambda(
      String value,
      Function1 onValueChange,
      Modifier modifier,
      boolean enabled,
      text.platform.S_2 textStyle,
      K0.b_2 leadingContent,
      K0.b_2 trailingContent,
      K0.b_2 placeholder,
      Function2 visualTransformation,
      boolean singleLine,
      D1.X_2 keyboardOptions,
      s0.O0_2 interactionSource,
      s0.N0_2 colors,
      boolean readOnly,
      int minLines,
      int maxLines,
      j0.k shape,
      r0.a_2 border,
      x0.J0_2 contentPadding,
      int changedFlags,
      int changedFlags2
   ) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.textStyle = textStyle;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.placeholder = placeholder;
      this.visualTransformation = visualTransformation;
      this.singleLine = singleLine;
      this.keyboardOptions = keyboardOptions;
      this.interactionSource = interactionSource;
      this.colors = colors;
      this.readOnly = readOnly;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.shape = shape;
      this.border = border;
      this.contentPadding = contentPadding;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Arguments are positional and must follow TextFieldContent's order. Several share a type,
      // so a swap still compiles: the three K0.b_2 slots, the booleans, and minLines with
      // maxLines. Only the first flag word gets bit 0 set, so 0 becomes 1. changedFlags2 is passed
      // as is.
      InputFields.TextFieldContent(
         this.value,
         this.onValueChange,
         this.modifier,
         this.enabled,
         this.textStyle,
         this.leadingContent,
         this.trailingContent,
         this.placeholder,
         this.visualTransformation,
         this.singleLine,
         this.keyboardOptions,
         this.interactionSource,
         this.colors,
         this.readOnly,
         this.minLines,
         this.maxLines,
         this.shape,
         this.border,
         this.contentPadding,
         (C0.i_2) composer,
         C0.N0_2.a(this.changedFlags | 1),
         C0.N0_2.a(this.changedFlags2)
      );
      return Unit.INSTANCE;
   }
}
