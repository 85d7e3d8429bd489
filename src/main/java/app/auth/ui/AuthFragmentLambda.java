package app.auth.ui;

import androidx.compose.runtime.Composer;

import C0.N0_2;

import fr.galrelor.presentation.authentication.AuthFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthFragmentLambda implements Function2 {

   public final AuthFragment fragment;

   public AuthFragmentLambda(AuthFragment fragment, int arity) {
      this.fragment = fragment;
   }

   /**
    * Content takes the flags first and the composer second. changedFlags here is not read.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      int changed = N0_2.a(1);
      fragment.Content(changed, (Composer) composer);
      return Unit.INSTANCE;
   }
}
