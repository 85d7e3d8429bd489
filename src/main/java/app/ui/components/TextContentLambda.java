/*
 * Replays LabelTextKt.BodyText with a captured Modifier.Companion and text on each invoke, with a
 * changed word built from 1 and a trailing literal 0.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
   public final Modifier.Companion modifier;
   public final String text;

   public TextContentLambda(int changed, Modifier.Companion modifier, String text) {
      this.modifier = modifier;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      LabelTextKt.BodyText(this.modifier, this.text, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
      return Unit.INSTANCE;
   }
}
