/*
 * Replays BottomSheetKt.SheetTitle with a captured title, a Function2 content and a composable
 * lambda when invoked with a Composer.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotSectionLambda implements Function2 {
   public final String title;
   public final Function2 content;
   public final androidx.compose.runtime.internal.ComposableLambdaImpl style;
   public final int changedFlags;
   public final int flags;

   public SlotSectionLambda(String title, Function2 content, androidx.compose.runtime.internal.ComposableLambdaImpl style, int changedFlags, int flags) {
      this.title = title;
      this.content = content;
      this.style = style;
      this.changedFlags = changedFlags;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // content is forwarded as stored, while style is cast to Function2. changedFlags gets bit 0
      // set, and flags passes unchanged as the last argument.
      BottomSheetKt.SheetTitle(this.title, this.content, (Function2) this.style, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
      return Unit.INSTANCE;
   }
}
