/*
 * Lets Compose run the presenter's iconRow composable again through a two-argument function,
 * forwarding the composer and returning Unit.
 */
package app.consultation.disclaimer;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisclaimerContentUpdate implements Function2 {

   public final DisclaimerViewModel presenter;

   public DisclaimerContentUpdate(DisclaimerViewModel presenter, int arity) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The second argument is not read; a fixed mask built from 1 is sent instead.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      presenter.iconRow((Composer) composer, changed);
      return Unit.INSTANCE;
   }
}
