/*
 * Holds one action and, when invoked with a composer, calls OtpScreenHolder.OtpScreen again with
 * that same action, returning Unit.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackUpdateLambda implements Function2 {

   public final Function0 action;

   public CallbackUpdateLambda(int arity, Function0 action) {
      this.action = action;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The second argument of invoke is ignored; N0_2.a always receives the constant 1.
      int changed = N0_2.a(1);
      OtpScreenHolder.OtpScreen(action, (Composer) composer, changed);
      return Unit.INSTANCE;
   }
}
