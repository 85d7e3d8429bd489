/*
 * Holds a CellPushData slot and an action, and each time it is invoked it re-runs
 * Components.ItemRow with both, passing the incoming composer on as a Composer.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionSlotLambda implements Function2 {
   public final CellPushData slot;
   public final Function0 action;

   public ActionSlotLambda(CellPushData slot, Function0 action, int changed) {
      this.slot = slot;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The flag word is built from the fixed constant 9, not from anything captured, so it is the
      // same on every call.
      Components.ItemRow(this.slot, this.action, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
      return Unit.INSTANCE;
   }
}
