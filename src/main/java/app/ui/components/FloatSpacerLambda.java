/*
 * Replays CheckoutSectionsKt.OptionalSpacer with a captured boxed Float size and two flag words on
 * each invoke.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatSpacerLambda implements Function2 {
   /**
    * A boxed Float, so it can hold null, and it is handed on as is without being unboxed here.
    */
   public final Float size;
   public final int changedFlags;
   public final int flags;

   public FloatSpacerLambda(Float size, int changedFlags, int flags) {
      this.size = size;
      this.changedFlags = changedFlags;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only changedFlags gets bit 0 set, so 2 becomes 3. flags is forwarded unchanged as the last
      // argument.
      CheckoutSectionsKt.OptionalSpacer(this.size, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
      return Unit.INSTANCE;
   }
}
