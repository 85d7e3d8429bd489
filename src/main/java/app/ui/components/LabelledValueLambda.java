/*
 * Captures a label, a value, an int and a content lambda, and on invoke replays them into
 * InfoRowKt.InfoSection with the current Composer.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledValueLambda implements Function2 {
   public final String label;
   public final String value;
   /**
    * Passed as the third argument of InfoSection, between value and content. Unlike changedFlags,
    * it is not run through updateChangedFlags.
    */
   public final int flags;
   public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
   public final int changedFlags;

   public LabelledValueLambda(String label, String value, int flags, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changedFlags) {
      this.label = label;
      this.value = value;
      this.flags = flags;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // content goes in as a Function3. changedFlags gets bit 0 set, so 8 becomes 9.
      InfoRowKt.InfoSection(this.label, this.value, this.flags, (kotlin.jvm.functions.Function3) this.content, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
