/*
 * Compose restart callback that, when called with a Composer, draws the settings host's bottom
 * sheet content again in that composer.
 */
package app.family;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentRestarter implements Function2 {
   public final SettingsViewModel host;

   /**
    * The changed argument is not stored; only host is kept, so every restart of this instance uses
    * the same fixed flags whatever it was built with.
    */
   public BottomSheetContentRestarter(SettingsViewModel host, int changed) {
      this.host = host;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // Re-invokes host.BottomSheetContent. The changedFlags value has no effect, and RecomposeScopeImplKt.updateChangedFlags(1)
      // is always passed.
      Composer currentComposer = (Composer)composer;
      ((Integer)changedFlags).intValue();
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      this.host.BottomSheetContent(currentComposer, flags);
      return Unit.INSTANCE;
   }
}
