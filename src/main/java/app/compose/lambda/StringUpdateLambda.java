/*
 * Captures the title, enabled state, click action, modifier and flags of a
 * ScreenContent.StringContent call, so that invoking it with a composer repeats that call with
 * identical values and returns Unit.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringUpdateLambda implements Function2 {

   public final String title;
   public final boolean enabled;
   public final Function0 onClick;
   public final Modifier.Companion style;
   public final int flags;

   public StringUpdateLambda(String title, boolean enabled, Function0 onClick,
                      Modifier.Companion style, int flags) {
      this.title = title;
      this.enabled = enabled;
      this.onClick = onClick;
      this.style = style;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The stored flags get their lowest bit set before N0_2.a: flags 2 becomes 3, while 3 stays
      // 3.
      int changed = N0_2.a(flags | 1);
      // The locals hold the same references as the fields, so StringContent sees exactly what the
      // constructor received.
      Function0 pressAction = onClick;
      Modifier.Companion modifier = style;
      ScreenContent.StringContent(title, enabled, pressAction, modifier,
         (Composer) composer, changed);
      return Unit.INSTANCE;
   }
}
