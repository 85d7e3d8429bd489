package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Has no fields, so one instance can serve every call site.
 */
public final class IconPlaceholderLambda implements Function2 {
   @Override
   public final Object invoke(Object composer, Object changed) {
      Components.IconPlaceholder(C0.N0_2.a(1), (C0.i_2) composer);
      return Unit.INSTANCE;
   }
}
