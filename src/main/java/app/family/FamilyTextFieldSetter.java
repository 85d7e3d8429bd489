package app.family;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FamilyTextFieldSetter implements Function2 {
   public final SettingsViewModel host;
   public final String text;
   public final K0.b_2 callback;

   public FamilyTextFieldSetter(SettingsViewModel host, String text, K0.b_2 callback, int changed) {
      super();
      this.host = host;
      this.text = text;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      C0.i_2 currentComposer = (C0.i_2)composer;
      ((Integer)changedFlags).intValue();
      // Re-invokes host.SettingsSection with the captured text and callback. C0.N0_2.a(49) is
      // passed whatever changed value was given.
      int flags = C0.N0_2.a(49);
      SettingsViewModel settings = this.host;
      String text = this.text;
      K0.b_2 content = this.callback;
      settings.SettingsSection(text, content, currentComposer, flags);
      return Unit.INSTANCE;
   }
}
