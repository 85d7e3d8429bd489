/*
 * Replays LabelTextKt.CaptionText with a captured Modifier.Companion, held in the field named
 * icon, and a label string. It uses a changed word built from 1 and a trailing literal 0.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLabelLambda implements Function2 {
   public final Modifier.Companion icon;
   public final String label;

   public IconLabelLambda(int changed, Modifier.Companion icon, String label) {
      this.icon = icon;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      LabelTextKt.CaptionText(this.icon, this.label, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
      return Unit.INSTANCE;
   }
}
