/*
 * Replays CheckoutSectionsKt.ColoredSpacer with a captured long color and a float spacing on every
 * invoke.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedSectionLambda implements Function2 {
   public final long color;
   public final float spacing;
   public final int changedFlags;
   public final int flags;

   public SpacedSectionLambda(long color, float spacing, int changedFlags, int flags) {
      this.color = color;
      this.spacing = spacing;
      this.changedFlags = changedFlags;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Bit 0 is set on changedFlags, so 0 becomes 1, and flags goes through as is.
      CheckoutSectionsKt.ColoredSpacer(this.color, this.spacing, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
      return Unit.INSTANCE;
   }
}
