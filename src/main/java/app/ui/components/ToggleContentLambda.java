/*
 * Captures a label, a composable lambda, two booleans, a callback and two flag words, and replays
 * them into ChipLayouts.chipWithLabel when invoked with a Composer.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda implements Function2 {
   public final String label;
   public final androidx.compose.runtime.internal.ComposableLambdaImpl style;
   /**
    * checked and enabled are both boolean and are passed third and fourth by position, so swapping
    * them still compiles.
    */
   public final boolean checked;
   public final boolean enabled;
   public final Function0 onCheckedChange;
   public final int changedFlags;
   public final int changedFlags2;

   public ToggleContentLambda(String label, androidx.compose.runtime.internal.ComposableLambdaImpl style, boolean checked, boolean enabled, Function0 onCheckedChange, int changedFlags, int changedFlags2) {
      this.label = label;
      this.style = style;
      this.checked = checked;
      this.enabled = enabled;
      this.onCheckedChange = onCheckedChange;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // style is cast to Function2. Only changedFlags gets bit 0 set, so 2 becomes 3, and
      // changedFlags2 goes in unchanged as the last argument.
      ChipLayouts.chipWithLabel(
         this.label,
         (Function2) this.style,
         this.checked,
         this.enabled,
         this.onCheckedChange,
         (androidx.compose.runtime.Composer) composer,
         androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
         this.changedFlags2
      );
      return Unit.INSTANCE;
   }
}
