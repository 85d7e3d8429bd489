/*
 * Runs one of two captured actions chosen by kind: kind 0 calls h() on the bank-account contract
 * target and returns its result, and any other kind invokes the payment view model's
 * onNavigateBack and returns Unit.
 */
package app.callbacks;

import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract;

import checkout.PaymentFlowViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
   /**
    * Picks the branch in invoke, so target must have the type that branch casts to or invoke
    * throws ClassCastException.
    */
   public final int kind;
   public final Object target;

   public DelegatingAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return ((CollectBankAccountContract.a_2)this.target).h();
         default:
            ((PaymentFlowViewModel)this.target).onNavigateBack.invoke();
            return Unit.INSTANCE;
      }
   }
}
