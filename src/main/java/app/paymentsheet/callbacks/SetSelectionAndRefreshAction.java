/*
 * Clears the view model's selection by passing the NoneSelection singleton to s, then calls u, in
 * that order.
 */
package app.paymentsheet.callbacks;

import app.paymentsheet.model.ItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetSelectionAndRefreshAction implements Function0 {
  public final com.stripe.android.paymentsheet.h_2 viewModel;

  public SetSelectionAndRefreshAction(com.stripe.android.paymentsheet.h_2 viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final Object invoke() {
    // The shared singleton is reused, so no new selection object is created.
    ItemState.NoneSelection selection = ItemState.NoneSelection.INSTANCE;
    viewModel.s(selection);
    viewModel.u();
    return Unit.INSTANCE;
  }
}
