/*
 * Replays ChipLayouts.chipContainer with a captured checked flag and Function2 content on each
 * invoke.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleSectionLambda implements Function2 {
   public final boolean checked;
   public final Function2 content;
   public final int changedFlags;
   public final int changedFlags2;

   public ToggleSectionLambda(boolean checked, Function2 content, int changedFlags, int changedFlags2) {
      this.checked = checked;
      this.content = content;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // changedFlags gets bit 0 set, so 0 becomes 1, while changedFlags2 passes through unchanged.
      ChipLayouts.chipContainer(this.checked, this.content, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
      return Unit.INSTANCE;
   }
}
