package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state, and invoke always passes the fixed 1.
 */
public final class EmptyDividerLambda implements Function2 {
   @Override
   public final Object invoke(Object composer, Object changed) {
      CheckoutSectionsKt.SectionBlock(C0.N0_2.a(1), (C0.i_2) composer);
      return Unit.INSTANCE;
   }
}
