/*
 * Calls Components.Caption with a captured string on each invoke, using the current composer and a
 * changed word built from the constant 1.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringSectionLambda implements Function2 {
   public final String text;

   public StringSectionLambda(String text, int changed) {
      this.text = text;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Components.Caption(this.text, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
