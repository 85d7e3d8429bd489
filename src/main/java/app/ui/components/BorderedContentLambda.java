/*
 * Captures a modifier, a color, a width and a content lambda, and on invoke replays them into
 * RowKt.tintedRow with the current Composer and the stored flags word.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BorderedContentLambda implements Function2 {
   public final Modifier modifier;
   public final long color;
   public final float width;
   public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
   public final int flags;

   public BorderedContentLambda(Modifier modifier, long color, float width, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed, int flags) {
      this.modifier = modifier;
      this.color = color;
      this.width = width;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // content is handed on as a Function3. The changed word comes from the fixed constant 3073,
      // while flags passes through unchanged as the last argument.
      RowKt.tintedRow(
         this.modifier, this.color, this.width, (kotlin.jvm.functions.Function3) this.content, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073), this.flags
      );
      return Unit.INSTANCE;
   }
}
