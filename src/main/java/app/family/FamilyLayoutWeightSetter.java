/*
 * Compose restart callback that draws the host's SettingsList again in the given composer, passing
 * the captured layout-weight modifier unchanged on every restart.
 */
package app.family;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FamilyLayoutWeightSetter implements Function2 {
   public final SettingsViewModel host;
   /**
    * Kept from the first composition, so each restart lays out the list with the same weight.
    */
   public final LayoutWeightElement modifier;
   public final int n;

   /**
    * Unlike the other restarters in this package, this constructor keeps its int, because that
    * value carries into the flags passed on restart.
    */
   public FamilyLayoutWeightSetter(SettingsViewModel host, LayoutWeightElement modifier, int n) {
      this.host = host;
      this.modifier = modifier;
      this.n = n;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      Composer currentComposer = (Composer)composer;
      ((Integer)changedFlags).intValue();
      // The stored n is OR'd with 1, so n = 4 gives RecomposeScopeImplKt.updateChangedFlags(5). The changedFlags value has no
      // effect.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.n | 1);
      LayoutWeightElement modifier = this.modifier;
      this.host.SettingsList(modifier, currentComposer, flags);
      return Unit.INSTANCE;
   }
}
