/*
 * Re-invokes SelectableOption.selectableItem with a captured FormattedText source, an enabled
 * state, a click callback, a value callback and RadioButtonColors each time it is called with a
 * Composer.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.text2.FormattedText;

public final class ClickableContentLambda implements Function2 {
   public final FormattedText source;
   public final boolean enabled;
   public final Function0 onClick;
   public final Function1 onValue;
   public final androidx.compose.material.RadioButtonColors style;
   public final int changedFlags;

   public ClickableContentLambda(FormattedText source, boolean enabled, Function0 onClick, Function1 onValue, androidx.compose.material.RadioButtonColors style, int changedFlags) {
      this.source = source;
      this.enabled = enabled;
      this.onClick = onClick;
      this.onValue = onValue;
      this.style = style;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Bit 0 is OR-ed into the captured changedFlags before updateChangedFlags, so 4 becomes 5
      // and an odd word stays the same. onClick is a Function0 and onValue a Function1, passed in
      // that order.
      SelectableOption.selectableItem(
         this.source, this.enabled, this.onClick, this.onValue, this.style, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
      );
      return Unit.INSTANCE;
   }
}
