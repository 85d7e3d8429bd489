/*
 * Captures an index, title, message and flags so that invoking with a composer calls
 * presenter.itemContent again with those values and returns Unit.
 */
package app.consultation.disclaimer;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisclaimerTextUpdate implements Function2 {

   public final DisclaimerViewModel presenter;
   public final int index;
   public final String title;
   public final String message;
   /**
    * Caller's flag bits; invoke sets the lowest bit before the updateChangedFlags call.
    */
   public final int flags;

   public DisclaimerTextUpdate(DisclaimerViewModel presenter, int index, String title,
                        String message, int flags) {
      this.presenter = presenter;
      this.index = index;
      this.title = title;
      this.message = message;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // ORing with 1 makes the low bit set regardless: flags 4 becomes 5, and flags 1 stays 1.
      int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
      // The locals are the same strings the constructor received; itemContent gets them in the
      // order index, title, message.
      String title = this.title;
      String message = this.message;
      presenter.itemContent(index, title, message, (Composer) composer, changed);
      return Unit.INSTANCE;
   }
}
