/*
 * Compose restart callback that, when called with a Composer, draws the settings host's section
 * title again in that composer.
 */
package app.family;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionTitleRestarter implements Function2 {
   public final SettingsViewModel host;

   /**
    * The changed argument is not stored; only host is kept, so every restart uses the same fixed
    * flags whatever value was passed here.
    */
   public SectionTitleRestarter(SettingsViewModel host, int changed) {
      this.host = host;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // Re-invokes host.SectionTitle. The changedFlags value has no effect, and RecomposeScopeImplKt.updateChangedFlags(1) is
      // always passed.
      Composer currentComposer = (Composer)composer;
      ((Integer)changedFlags).intValue();
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      this.host.SectionTitle(currentComposer, flags);
      return Unit.INSTANCE;
   }
}
