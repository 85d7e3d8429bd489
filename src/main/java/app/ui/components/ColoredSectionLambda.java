/*
 * Re-runs ColoredBox.coloredBox with a captured color and content lambda when invoked with a
 * Composer.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredSectionLambda implements Function2 {
   public final long color;
   public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

   public ColoredSectionLambda(long color, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed) {
      this.color = color;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The content lambda goes in as a Function3, and the changed word is built from the constant
      // 49, not from captured state.
      ColoredBox.coloredBox(this.color, (kotlin.jvm.functions.Function3) this.content, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
      return Unit.INSTANCE;
   }
}
