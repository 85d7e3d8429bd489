/*
 * Holds no state and, when invoked with a Composer, calls CheckoutSectionsKt.SectionBlock with a
 * changed word built from the constant 1.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyDividerLambda implements Function2 {
   @Override
   public final Object invoke(Object composer, Object changed) {
      CheckoutSectionsKt.SectionBlock((androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
