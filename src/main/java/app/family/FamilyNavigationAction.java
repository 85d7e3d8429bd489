/*
 * Runs one of four actions chosen by kind against an owner whose type depends on that kind: the
 * settings fragment navigates to a fixed destination, the payment view model sets its validation
 * step, the relation fragment navigates up, or a plain Function0 is invoked.
 */
package app.family;

import androidx.navigation.fragment.NavHostFragment;
import fr.galrelor.presentation.addfamilymember.relation.AddRelationToFamilyMemberFragment;
import fr.galrelor.presentation.home.settings.SettingsFragment;

import checkout.CheckoutController;
import checkout.CheckoutStateHolder;
import checkout.PaymentFlowViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilyNavigationAction implements Function0 {
   /**
    * Must match the owner's type: 0 means SettingsFragment, 1 PaymentFlowViewModel, 2
    * AddRelationToFamilyMemberFragment, and any other value a Function0; a mismatch throws
    * ClassCastException in invoke.
    */
   public final int kind;
   public final Object owner;

   public FamilyNavigationAction(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // Passes null for both navigation options and navigator extras, so the destination
            // opens with default behaviour.
            NavHostFragment.findNavController((SettingsFragment)this.owner).navigate(2131427490, null, null);
            return Unit.INSTANCE;
         case 1:
            CheckoutController controller = ((PaymentFlowViewModel)this.owner).getPaymentState();
            controller.getClass();
            // Kind 1 puts the consents step with all three flags false into the checkout
            // controller's store.
            CheckoutStateHolder.CheckoutStep.ValidationFlags flags = new CheckoutStateHolder.CheckoutStep.ValidationFlags(false, false, false);
            controller.getStore().setState(flags);
            return Unit.INSTANCE;
         case 2:
            NavHostFragment.findNavController((AddRelationToFamilyMemberFragment)this.owner).navigateUp();
            return Unit.INSTANCE;
         default:
            ((Function0)this.owner).invoke();
            return Unit.INSTANCE;
      }
   }
}
