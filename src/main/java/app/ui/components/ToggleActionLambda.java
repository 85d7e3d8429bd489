/*
 * Replays SelectableTextKt.SelectableText with a captured label, checked state and click callback
 * on each invoke.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleActionLambda implements Function2 {
   public final String label;
   public final boolean checked;
   public final Function0 onClick;

   public ToggleActionLambda(String label, boolean checked, Function0 onClick, int changed) {
      this.label = label;
      this.checked = checked;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The changed word comes from the constant 1, not from captured state, so it is the same on
      // every call.
      SelectableTextKt.SelectableText(this.label, this.checked, this.onClick, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
