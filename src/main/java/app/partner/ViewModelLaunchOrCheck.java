/*
 * Variant 0 starts ScreenLaunchBlock as a coroutine in the view model's scope and returns Unit
 * right away. Any other variant reads the contact form's state flow and returns its current value
 * as a non-null Boolean.
 */
package app.partner;

import androidx.lifecycle.ViewModelKt;

import action.ContactFormModel;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelLaunchOrCheck implements Function0 {
   public final int variant;
   public final Object target;

   public ViewModelLaunchOrCheck(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   public final Object invoke() {
      switch(this.variant) {
      case 0:
         InsuranceScreenViewModel viewModel = (InsuranceScreenViewModel)this.target;
         // Mask 3 leaves the context and start arguments at their defaults, so the coroutine runs
         // in the scope's context and is tied to the view model's lifetime.
         BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ScreenLaunchBlock(viewModel, null), 3, null);
         return Unit.INSTANCE;
      default:
         Boolean value = (Boolean)((ContactFormModel)this.target).stateFlow.getValue();
         // A null state value throws here rather than being returned to the caller.
         value.getClass();
         return value;
      }
   }
}
