/*
 * Holds every argument of a full text field and, on invoke, replays them in order into
 * InputFields.TextFieldContent along with the current Composer and two flag words. Three fields
 * are composable lambdas that are cast to Function2 at the call. Several fields hold types other
 * than their names suggest, so the type decides which slot each one fills. The constructor, the
 * field list, the assignments and the call all follow one order, so adding or moving a parameter
 * means changing all four together.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FullTextFieldLambda implements Function2 {
   public final String value;
   public final Function1 onValueChange;
   public final Modifier modifier;
   public final boolean enabled;
   public final androidx.compose.ui.text.TextStyle textStyle;
   public final androidx.compose.runtime.internal.ComposableLambdaImpl leadingContent;
   public final androidx.compose.runtime.internal.ComposableLambdaImpl trailingContent;
   public final androidx.compose.runtime.internal.ComposableLambdaImpl placeholder;
   /**
    * Holds a Function2 and goes in uncast as the ninth argument, between placeholder and
    * singleLine.
    */
   public final Function2 visualTransformation;
   public final boolean singleLine;
   /**
    * Holds a VisualTransformation and fills the eleventh argument slot.
    */
   public final androidx.compose.ui.text.input.VisualTransformation keyboardOptions;
   /**
    * Holds KeyboardOptions and fills the twelfth argument slot.
    */
   public final androidx.compose.foundation.text.KeyboardOptions interactionSource;
   /**
    * Holds KeyboardActions and fills the thirteenth argument slot.
    */
   public final androidx.compose.foundation.text.KeyboardActions colors;
   /**
    * Forwarded as the fourteenth argument. The literal false sent after contentPadding is a
    * separate argument, not this field.
    */
   public final boolean readOnly;
   /**
    * No check here keeps minLines at or below maxLines, so a pair such as 3 and 1 reaches
    * TextFieldContent as given.
    */
   public final int minLines;
   public final int maxLines;
   /**
    * Holds a MutableInteractionSource, a mutable object shared with whoever built this instance.
    */
   public final androidx.compose.foundation.interaction.MutableInteractionSource shape;
   /**
    * Holds a CornerBasedShape and goes in eighteenth.
    */
   public final androidx.compose.foundation.shape.CornerBasedShape border;
   /**
    * Holds TextFieldColors and goes in nineteenth, just before the literal false.
    */
   public final androidx.compose.material.TextFieldColors contentPadding;
   public final int changedFlags;
   public final int changedFlags2;

   /**
    * Stores each argument into the field in the same position. Nothing is checked or copied, so
    * mutable arguments stay shared with the caller.
    */
   public FullTextFieldLambda(
      String value,
      Function1 onValueChange,
      Modifier modifier,
      boolean enabled,
      androidx.compose.ui.text.TextStyle textStyle,
      androidx.compose.runtime.internal.ComposableLambdaImpl leadingContent,
      androidx.compose.runtime.internal.ComposableLambdaImpl trailingContent,
      androidx.compose.runtime.internal.ComposableLambdaImpl placeholder,
      Function2 visualTransformation,
      boolean singleLine,
      androidx.compose.ui.text.input.VisualTransformation keyboardOptions,
      androidx.compose.foundation.text.KeyboardOptions interactionSource,
      androidx.compose.foundation.text.KeyboardActions colors,
      boolean readOnly,
      int minLines,
      int maxLines,
      androidx.compose.foundation.interaction.MutableInteractionSource shape,
      androidx.compose.foundation.shape.CornerBasedShape border,
      androidx.compose.material.TextFieldColors contentPadding,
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
      // so a swap still compiles: the three androidx.compose.runtime.internal.ComposableLambdaImpl slots, the booleans, and minLines with
      // maxLines. readOnly goes in as false: the fields replayed here are editable. Only the first
      // flag word gets bit 0 set, so 0 becomes 1. changedFlags2 is passed as is.
      InputFields.TextFieldContent(
         this.value,
         this.onValueChange,
         this.modifier,
         this.enabled,
         this.textStyle,
         (Function2) this.leadingContent,
         (Function2) this.trailingContent,
         (Function2) this.placeholder,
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
         false,
         (androidx.compose.runtime.Composer) composer,
         androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
         androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2)
      );
      return Unit.INSTANCE;
   }
}
