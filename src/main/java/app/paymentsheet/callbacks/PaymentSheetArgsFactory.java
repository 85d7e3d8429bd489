/*
 * Builds the payment sheet content model from an enabled flag, a label, a third flag and an
 * optional session state, taking the action from the view model's config and binding two of the
 * view model's checkout methods as callbacks. A null session gives processing false, an empty
 * supported-types list and setupFuturePayment false.
 */
package app.paymentsheet.callbacks;

import app.injection.PaymentSheetUi;
import app.paymentsheet.model.PaymentAction;
import app.resources.PaymentSessionState;
import app.scoping.SelectionMapper;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function4;

public final class PaymentSheetArgsFactory implements Function4 {
  public final com.stripe.android.paymentsheet.q_2 sheetViewModel;

  public PaymentSheetArgsFactory(com.stripe.android.paymentsheet.q_2 sheetViewModel) {
    this.sheetViewModel = sheetViewModel;
  }

  @Override public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
    Boolean enabled = (Boolean) p1;
    String label = (String) p2;
    boolean flag = ((Boolean) p3).booleanValue();
    PaymentSessionState sessionState = (PaymentSessionState) p4;
    boolean processing = false;
    if (sessionState != null) {
      processing = sessionState.processing;
    }
    // EmptyList replaces null from either a missing session or supportedPaymentMethodTypes, so
    // create never receives a null list.
    List supported = sessionState != null ? sessionState.supportedPaymentMethodTypes() : null;
    if (supported == null) {
      supported = EmptyList.INSTANCE;
    }
    final com.stripe.android.paymentsheet.q_2 sheet = this.sheetViewModel;
    com.stripe.android.paymentsheet.j_2 config = sheet.y.configData.config;
    // SelectionMapper.map receives null when the view model has no config.
    PaymentAction action = SelectionMapper.map(config != null ? config.f : null);
    // Both callbacks are bound to this view model together with the target method's name and
    // signature strings; the numeric arguments are passed through as given.
    com.stripe.android.paymentsheet.u_2 googlePayCheckout = new com.stripe.android.paymentsheet.u_2(0, sheet,
        com.stripe.android.paymentsheet.q_2.class, "checkoutWithGooglePay", "checkoutWithGooglePay()V", 0);
    com.stripe.android.paymentsheet.v_2 linkCheckout = new com.stripe.android.paymentsheet.v_2(0, sheet,
        com.stripe.android.paymentsheet.q_2.class, "checkoutWithLink", "checkoutWithLink()V", 0);
    boolean setupFuturePayment = false;
    if (sessionState != null) {
      setupFuturePayment = sessionState.intent instanceof com.stripe.android.model.d_2;
    }
    return PaymentSheetUi.PaymentSheetContent.create(enabled, label, processing, action, flag, supported, sheet.L, googlePayCheckout, linkCheckout, setupFuturePayment);
  }
}
