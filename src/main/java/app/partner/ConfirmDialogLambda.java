/*
 * Captures a receiver, three strings and two callbacks, and replays one SupportScaffold call with
 * them each time Compose invokes it with a Composer. The result is always Unit.
 */
package app.partner;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogLambda implements Function2 {
   public final ContactSupportScreen.Companion receiver;
   public final String title;
   public final String subtitle;
   public final String description;
   public final Function0 onConfirm;
   public final Function0 onDismiss;

   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).getClass();
      // The caller's changed argument is only type-checked and is not used. A fixed flag value
      // goes through updateChangedFlags instead.
      int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
      Function0 onConfirm = this.onConfirm;
      Function0 onDismiss = this.onDismiss;
      // The callbacks are copied to locals and passed on unchanged, so SupportScaffold decides
      // when confirm or dismiss runs.
      this.receiver.SupportScaffold(this.title, this.subtitle, this.description, onConfirm, onDismiss, composer, changed);
      return Unit.INSTANCE;
   }

   public ConfirmDialogLambda(ContactSupportScreen.Companion receiver, String title, String subtitle, String description, Function0 onConfirm, Function0 onDismiss, int changed) {
      this.receiver = receiver;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
   }
}
