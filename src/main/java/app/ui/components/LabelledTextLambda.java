/*
 * Replays LabelTextKt.HeadingText with a captured Modifier.Companion and text whenever it is
 * invoked with a Composer. The final argument is a literal 0.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledTextLambda implements Function2 {
   public final Modifier.Companion modifier;
   public final String text;
   public final int flags;

   /**
    * The flags word comes first and the two references after it, an order that differs from the
    * field declarations.
    */
   public LabelledTextLambda(int flags, Modifier.Companion modifier, String text) {
      this.modifier = modifier;
      this.text = text;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Sets bit 0 of the captured flags, so 6 becomes 7 and an odd value stays the same.
      LabelTextKt.HeadingText(this.modifier, this.text, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
      return Unit.INSTANCE;
   }
}
