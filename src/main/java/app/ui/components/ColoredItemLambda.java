/*
 * Captures a color, a horizontal arrangement in the field named item, a vertical alignment in
 * style and a content lambda, and replays them into LabelTextKt.Panel on each invoke.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredItemLambda implements Function2 {
   public final long color;
   public final androidx.compose.foundation.layout.Arrangement.Horizontal item;
   public final androidx.compose.ui.Alignment.Vertical style;
   public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
   public final int changedFlags;

   public ColoredItemLambda(long color, androidx.compose.foundation.layout.Arrangement.Horizontal item, androidx.compose.ui.Alignment.Vertical style, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changedFlags) {
      this.color = color;
      this.item = item;
      this.style = style;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // content is passed as a Function3. Bit 0 is set on changedFlags, so 0 becomes 1, and the
      // last argument is a literal 0 rather than a captured word.
      LabelTextKt.Panel(
         this.color, this.item, this.style, (kotlin.jvm.functions.Function3) this.content, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0
      );
      return Unit.INSTANCE;
   }
}
