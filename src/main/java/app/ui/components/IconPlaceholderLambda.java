/*
 * Holds no state and calls Components.IconPlaceholder with the current composer and a changed word
 * built from the constant 1.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconPlaceholderLambda implements Function2 {
   @Override
   public final Object invoke(Object composer, Object changed) {
      Components.IconPlaceholder((androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
