/*
 * Replays Components.ItemWithSubtitle with a captured Painter, title, subtitle and click callback
 * whenever it is invoked with a Composer.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledActionLambda implements Function2 {
   public final androidx.compose.ui.graphics.painter.Painter icon;
   public final String title;
   public final String subtitle;
   public final Function0 onClick;
   public final int flags;

   public TitledActionLambda(androidx.compose.ui.graphics.painter.Painter icon, String title, String subtitle, Function0 onClick, int flags) {
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // title and subtitle are both String and go in by position, so swapping them compiles. flags
      // gets bit 0 set, so 4 becomes 5.
      Components.ItemWithSubtitle(this.icon, this.title, this.subtitle, this.onClick, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
      return Unit.INSTANCE;
   }
}
