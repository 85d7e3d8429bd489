/*
 * Replaces the view model's selection with a new NewCardSelection via s, then calls u, so u runs
 * only after the new selection is set.
 */
package app.paymentsheet.callbacks;

import app.paymentsheet.model.ItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetSelectionAndRefreshAction implements Function0 {
  public final com.stripe.android.paymentsheet.h_2 viewModel;

  public ResetSelectionAndRefreshAction(com.stripe.android.paymentsheet.h_2 viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final Object invoke() {
    ItemState.NewCardSelection newCard = new ItemState.NewCardSelection(false, null, null, 7);
    viewModel.s(newCard);
    viewModel.u();
    return Unit.INSTANCE;
  }
}
