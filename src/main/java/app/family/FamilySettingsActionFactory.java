package app.family;

import androidx.navigation.fragment.NavHostFragment;
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberViewModel;
import fr.galrelor.presentation.addfamilymember.relation.AddRelationToFamilyMemberFragment;
import fr.galrelor.presentation.home.settings.SettingsFragment;

import checkout.CheckoutStateHolder;
import checkout.PaymentFlowViewModel;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilySettingsActionFactory implements Function0 {
   public final int kind;
   public final Object owner;

   public FamilySettingsActionFactory(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Kind 0 navigates the SettingsFragment to a fixed id, and kind 1 dismisses the checkout
      // (its step back to Idle). Any other kind returns Koin parameters of the fragment's
      // AddFamilyMemberViewModel.
      switch (this.kind) {
         case 0:
            NavHostFragment.findNavController((SettingsFragment)this.owner).navigate(2131427492, null, null);
            return Unit.INSTANCE;
         case 1:
            ((PaymentFlowViewModel)this.owner).getPaymentState().getStore().setState(CheckoutStateHolder.CheckoutStep.Idle.INSTANCE);
            return Unit.INSTANCE;
         default:
            return ParametersHolderKt.parametersOf(((AddRelationToFamilyMemberFragment)this.owner).getViewModel());
      }
   }
}
