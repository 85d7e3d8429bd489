/*
 * Captures two composable lambdas around a ModalBottomSheetState and, on invoke, replays them into
 * BottomSheetKt.ModalSheet with the current Composer.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotContentLambda implements Function2 {
   /**
    * Passed as a Function3, the first argument of ModalSheet.
    */
   public final androidx.compose.runtime.internal.ComposableLambdaImpl slot;
   /**
    * Holds the ModalBottomSheetState, passed second between the two lambdas.
    */
   public final androidx.compose.material.ModalBottomSheetState icon;
   /**
    * Passed as a Function2, the third argument.
    */
   public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
   public final int changedFlags;

   /**
    * Stores the references as given, so the sheet state object stays shared with the caller.
    */
   public SlotContentLambda(androidx.compose.runtime.internal.ComposableLambdaImpl slot, androidx.compose.material.ModalBottomSheetState icon, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changedFlags) {
      this.slot = slot;
      this.icon = icon;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Both androidx.compose.runtime.internal.ComposableLambdaImpl fields go in positionally, slot before content, so swapping them compiles.
      // changedFlags gets bit 0 set.
      BottomSheetKt.ModalSheet((kotlin.jvm.functions.Function3) this.slot, this.icon, (Function2) this.content, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
