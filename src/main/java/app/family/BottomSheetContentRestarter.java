package app.family;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentRestarter implements Function2 {
   public final SettingsViewModel host;

   public BottomSheetContentRestarter(SettingsViewModel host, int changed) {
      this.host = host;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // Re-invokes host.BottomSheetContent. The changedFlags value has no effect, and C0.N0_2.a(1)
      // is always passed.
      C0.i_2 currentComposer = (C0.i_2)composer;
      ((Integer)changedFlags).intValue();
      int flags = C0.N0_2.a(1);
      this.host.BottomSheetContent(flags, currentComposer);
      return Unit.INSTANCE;
   }
}
