/*
 * Replays SelectableOption.labeledText with a captured label, enabled flag, click callback and
 * RadioButtonColors whenever it is invoked with a Composer.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableLabelLambda implements Function2 {
   public final String label;
   public final boolean enabled;
   public final Function0 onClick;
   public final androidx.compose.material.RadioButtonColors style;
   public final int changedFlags;

   public ClickableLabelLambda(String label, boolean enabled, Function0 onClick, androidx.compose.material.RadioButtonColors style, int changed, int changedFlags) {
      this.label = label;
      this.enabled = enabled;
      this.onClick = onClick;
      this.style = style;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The first flag word is always updateChangedFlags(1), a constant, while the captured
      // changedFlags goes through untouched as the trailing argument.
      SelectableOption.labeledText(
         this.label, this.enabled, this.onClick, this.style, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags
      );
      return Unit.INSTANCE;
   }
}
