/*
 * Re-runs InfoRowKt.LabeledValue with a captured label string and value string each time it is
 * invoked with a Composer.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledStringLambda implements Function2 {
   public final String label;
   public final String value;
   public final int changedFlags;

   /**
    * Label and value are both String and arrive after the flag word, so swapping them here still
    * compiles.
    */
   public LabelledStringLambda(int changedFlags, String label, String value) {
      this.label = label;
      this.value = value;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Bit 0 is set on changedFlags, so 2 becomes 3.
      InfoRowKt.LabeledValue(this.label, this.value, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
