/*
 * Lets Compose call the fragment's Content composable again as a plain two-argument function,
 * passing the given composer through and returning Unit.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import fr.galrelor.presentation.authentication.AuthFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthFragmentLambda implements Function2 {

   public final AuthFragment fragment;

   public AuthFragmentLambda(AuthFragment fragment, int arity) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The incoming second argument is ignored and a fixed 1 is used as the changed mask instead.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      fragment.Content((Composer) composer, changed);
      return Unit.INSTANCE;
   }
}
