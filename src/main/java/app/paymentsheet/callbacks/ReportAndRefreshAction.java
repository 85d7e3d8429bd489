/*
 * Reports the view model's current selection to the event reporter, then calls the view model's u;
 * the selection is read before u runs.
 */
package app.paymentsheet.callbacks;

import app.paymentsheet.model.ItemState;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportAndRefreshAction implements Function0 {
  public final com.stripe.android.paymentsheet.h_2 viewModel;

  public final EventReporter eventReporter;

  public ReportAndRefreshAction(EventReporter eventReporter, com.stripe.android.paymentsheet.h_2 viewModel) {
    this.eventReporter = eventReporter;
    this.viewModel = viewModel;
  }

  @Override public final Object invoke() {
    Object data = viewModel.l.selectionFlow.getValue();
    eventReporter.w((ItemState) data);
    viewModel.u();
    return Unit.INSTANCE;
  }
}
