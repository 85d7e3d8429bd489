/*
 * Holds the arguments of a bordered text input and, on invoke, replays them in order into
 * InputFields.BorderedChip with the current Composer. The three composable-lambda fields are cast
 * to Function2 at the call, while onValueChange and trailingContent are already Function2. The
 * trailing argument is a literal 0, so only changedFlags carries flags from the caller.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
   public final String value;
   /**
    * Typed as a two-argument function and passed uncast as the second argument.
    */
   public final Function2 onValueChange;
   public final boolean enabled;
   public final boolean readOnly;
   /**
    * Holds a VisualTransformation and is passed fifth.
    */
   public final androidx.compose.ui.text.input.VisualTransformation textStyle;
   /**
    * Holds a MutableInteractionSource and is passed sixth. It is a mutable object shared with the
    * caller.
    */
   public final androidx.compose.foundation.interaction.MutableInteractionSource shape;
   public final boolean singleLine;
   /**
    * colors, interactionSource and contentPadding all hold composable lambdas and are passed
    * eighth to tenth, in that order.
    */
   public final androidx.compose.runtime.internal.ComposableLambdaImpl colors;
   public final androidx.compose.runtime.internal.ComposableLambdaImpl interactionSource;
   public final androidx.compose.runtime.internal.ComposableLambdaImpl contentPadding;
   public final Function2 trailingContent;
   /**
    * Holds TextFieldColors and is passed twelfth, just before the CornerBasedShape held in border.
    */
   public final androidx.compose.material.TextFieldColors contentPadding2;
   public final androidx.compose.foundation.shape.CornerBasedShape border;
   public final int changedFlags;

   /**
    * Takes the fourteen values in the same order they are later passed to BorderedChip, so a
    * parameter moved here must also move in invoke.
    */
   public TextFieldLambda(
      String value,
      Function2 onValueChange,
      boolean enabled,
      boolean readOnly,
      androidx.compose.ui.text.input.VisualTransformation textStyle,
      androidx.compose.foundation.interaction.MutableInteractionSource shape,
      boolean singleLine,
      androidx.compose.runtime.internal.ComposableLambdaImpl colors,
      androidx.compose.runtime.internal.ComposableLambdaImpl interactionSource,
      androidx.compose.runtime.internal.ComposableLambdaImpl contentPadding,
      Function2 trailingContent,
      androidx.compose.material.TextFieldColors contentPadding2,
      androidx.compose.foundation.shape.CornerBasedShape border,
      int changedFlags
   ) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.textStyle = textStyle;
      this.shape = shape;
      this.singleLine = singleLine;
      this.colors = colors;
      this.interactionSource = interactionSource;
      this.contentPadding = contentPadding;
      this.trailingContent = trailingContent;
      this.contentPadding2 = contentPadding2;
      this.border = border;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The order is positional. enabled, readOnly and singleLine are all boolean, and three
      // fields are androidx.compose.runtime.internal.ComposableLambdaImpl, so a reordering compiles silently. changedFlags gets bit 0 set.
      InputFields.BorderedChip(
         this.value,
         this.onValueChange,
         this.enabled,
         this.readOnly,
         this.textStyle,
         this.shape,
         this.singleLine,
         (Function2) this.colors,
         (Function2) this.interactionSource,
         (Function2) this.contentPadding,
         this.trailingContent,
         this.contentPadding2,
         this.border,
         (androidx.compose.runtime.Composer) composer,
         androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
         0
      );
      return Unit.INSTANCE;
   }
}
