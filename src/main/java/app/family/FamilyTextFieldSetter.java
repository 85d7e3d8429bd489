/*
 * Compose restart callback that draws the host's SettingsSection again with the title text and
 * composable content captured at first composition, so each restart redraws the section with the
 * same arguments.
 */
package app.family;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FamilyTextFieldSetter implements Function2 {
   public final SettingsViewModel host;
   public final String text;
   /**
    * Passed to SettingsSection as a three-argument composable; ComposableLambda implements
    * Function3, so the cast holds.
    */
   public final ComposableLambda callback;

   /**
    * The changed argument is not kept, and invoke uses a fixed flag value in its place.
    */
   public FamilyTextFieldSetter(SettingsViewModel host, String text, ComposableLambda callback, int changed) {
      super();
      this.host = host;
      this.text = text;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      Composer currentComposer = (Composer)composer;
      ((Integer)changedFlags).intValue();
      // Re-invokes host.SettingsSection with the captured text and callback. RecomposeScopeImplKt.updateChangedFlags(49) is
      // passed whatever changed value was given.
      int flags = RecomposeScopeImplKt.updateChangedFlags(49);
      SettingsViewModel settings = this.host;
      String text = this.text;
      ComposableLambda content = this.callback;
      settings.SettingsSection(text, (Function3) content, currentComposer, flags);
      return Unit.INSTANCE;
   }
}
