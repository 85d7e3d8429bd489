/*
 * Acts as one of two zero-argument functions chosen by kind. With kind 0 it runs an optional
 * Function0 target and returns Unit; with any other kind it treats the target as an OtpViewState
 * and returns a Boolean. Each kind must be paired with a target of the matching type, because the
 * cast only happens inside invoke.
 */
package app.ui.components;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.login2.OtpState;
import app.login2.OtpViewState;

public final class OptionalActionRunner implements Function0 {
   public final int kind;
   public final Object target;

   public OptionalActionRunner(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         default: {
            // true when any of the three state flags is set
            OtpState state = ((OtpViewState) this.target).getState();
            // All three values are read before the loop starts, so each getValue call happens even
            // when the first value is already true.
            Object[] values = new Boolean[]{(Boolean) state.isSubmitting().getValue(), (Boolean) state.isResendEnabled().getValue(), (Boolean) state.isResendVisible().getValue()};
            Iterator iterator = ((Iterable) kotlin.collections.CollectionsKt.listOf(values)).iterator();
            boolean anySet = false;

            // Stops at the first true. For false, true, false it returns true after checking the
            // second element.
            while (iterator.hasNext()) {
               if ((Boolean) iterator.next()) {
                  anySet = true;
                  break;
               }
            }

            return anySet;
         }
         case 0: {
            Function0 action = (Function0) this.target;
            // A null target is allowed for kind 0 and simply yields Unit.
            if (action != null) {
               action.invoke();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
