/*
 * Action bound to a fragment that, on invoke, moves its navigation controller up one destination
 * and returns Unit.
 */
package app.consultation.disclaimer;

import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.ixdano.disclaimer.DisclaimerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisclaimerNavigateAction implements Function0<Unit> {

   public final DisclaimerFragment fragment;

   public DisclaimerNavigateAction(DisclaimerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke() {
      // findNavController throws IllegalStateException when the fragment is not hosted under a
      // navigation host.
      NavHostFragment.findNavController(fragment).navigateUp();
      return Unit.INSTANCE;
   }
}
