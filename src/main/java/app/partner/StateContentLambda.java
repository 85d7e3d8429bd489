/*
 * Replays a SupportCard call on the captured receiver with the captured content callback, for each
 * Composer that Compose supplies.
 */
package app.partner;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateContentLambda implements Function2 {
   public final ContactSupportScreen.Companion receiver;
   public final Function0 content;

   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).getClass();
      // A fixed flag value is used in place of the caller's changed argument, which is only
      // checked to be a Number.
      int changed = RecomposeScopeImplKt.updateChangedFlags(49);
      this.receiver.SupportCard(this.content, composer, changed);
      return Unit.INSTANCE;
   }

   public StateContentLambda(ContactSupportScreen.Companion receiver, Function0 content, int changed) {
      this.receiver = receiver;
      this.content = content;
   }
}
