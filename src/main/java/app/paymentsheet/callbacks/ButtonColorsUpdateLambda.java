/*
 * Builds the payment sheet content model from an enabled flag, a label and a third flag, filling
 * in the rest from the view model's current session state. The action is always Pay, and the two
 * callbacks are actions bound to the same view model that change its selection and then call u.
 */
package app.paymentsheet.callbacks;

import app.injection.PaymentSheetUi;
import app.paymentsheet.model.PaymentAction;
import app.resources.PaymentSessionState;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ButtonColorsUpdateLambda implements Function3 {
  public final com.stripe.android.paymentsheet.h_2 viewModel;

  public ButtonColorsUpdateLambda(com.stripe.android.paymentsheet.h_2 viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final Object invoke(Object p1, Object p2, Object p3) {
    Boolean enabled = (Boolean) p1;
    String label = (String) p2;
    boolean flag = ((Boolean) p3).booleanValue();
    final com.stripe.android.paymentsheet.h_2 viewModel = this.viewModel;
    // The session is read without null checks, so a missing session data or session throws
    // NullPointerException here.
    PaymentSessionState sessionState = viewModel.y.sessionData.session;
    boolean processing = sessionState.processing;
    List supportedTypes = sessionState.supportedPaymentMethodTypes();
    PaymentAction action = PaymentAction.Pay;
    boolean setupFuturePayment = sessionState.intent instanceof com.stripe.android.model.d_2;
    return PaymentSheetUi.PaymentSheetContent.create(enabled, label, processing, action, flag, supportedTypes, null,
        new SetSelectionAndRefreshAction(viewModel), new ResetSelectionAndRefreshAction(viewModel), setupFuturePayment);
  }
}
