/*
 * Handles two kinds of target, chosen by the variant fixed at construction. Variant 0 only checks
 * that the target is an AbstractLongTimeSource and returns 0L. Any other variant treats the target
 * as an InsuranceListViewModel, reads the store's current payer kind, and moves the store's state
 * flow to a matching insurance state. If no payer kind is chosen, it logs a remote error instead
 * and leaves the state unchanged.
 */
package actions;

import flow.StateHolder;

import app.logging.EventLogger;
import app.util.RemoteLogger;

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListPresenter;
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore;
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

public final class InsuranceSkipAction implements Function0 {
   public final int variant;
   public final Object target;

   public InsuranceSkipAction(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   public final Object invoke() {
      switch(this.variant) {
      case 0:
         ((AbstractLongTimeSource)this.target).getClass();
         return 0L;
      default:
         InsuranceListPresenter presenter = ((InsuranceListViewModel)this.target).viewModel;
         InsuranceListStore store = presenter.viewModel;
         InsuranceListStore.PayerKind payerKind = (InsuranceListStore.PayerKind)store.payerKindFlow.getValue();
         int branch;
         if (payerKind == null) {
            branch = -1;
         } else {
            // The when-mapping table turns the enum ordinal into a branch number of 1, 2 or 3.
            // Null was handled above, so -1 here means only "no choice made".
            branch = InsuranceListPresenter.WhenMappings.$SwitchMap$fr$galrelor$presentation$ixdano$insurance$list$InsuranceListStore$PayerKind[payerKind.ordinal()];
         }

         if (branch != -1) {
            StateHolder stateFlow = store.stateFlow;
            if (branch != 1) {
               if (branch != 2) {
                  if (branch != 3) {
                     // A branch number outside 1 to 3 cannot map to a state, so it fails loudly
                     // rather than leaving the state as it was.
                     throw new NoWhenBranchMatchedException();
                  }
                  stateFlow.setValue(InsuranceListStore.InsuranceState.NoInsuranceState.INSTANCE);
               } else {
                  // Only branch 2 records the skip event, and it logs before the state changes.
                  // For example, a kind mapped to 2 logs "CreateHealthinsuranceClickSkip" and then
                  // sets DefaultState.
                  EventLogger.logEvent(presenter.analytics, "CreateHealthinsuranceClickSkip");
                  stateFlow.setValue(InsuranceListStore.InsuranceState.DefaultState.INSTANCE);
               }
            } else {
               stateFlow.setValue(InsuranceListStore.InsuranceState.PendingState.INSTANCE);
            }
         } else {
            RemoteLogger.logError(presenter.logger, "InsuranceListController", "User can click on next button while insuranceChoice is null");
         }

         return Unit.INSTANCE;
      }
   }
}
