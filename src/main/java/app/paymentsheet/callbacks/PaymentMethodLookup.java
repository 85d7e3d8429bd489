/*
 * Looks up a payment selection item by type string in the holder's current session and wraps that
 * item's country formatter with PaymentMethodWrapper.
 */
package app.paymentsheet.callbacks;

import app.payment.PaymentSelectionItem;
import app.resources.PaymentSessionState;
import app.util.CountryFormatter;
import app.util.PaymentMethodWrapper;

import flow.StateFlow;

import kotlin.jvm.functions.Function1;

public final class PaymentMethodLookup implements Function1 {
  public final ViewModelHolder holderRef;

  public PaymentMethodLookup(ViewModelHolder holderRef) {
    this.holderRef = holderRef;
  }

  @Override public final Object invoke(Object arg) {
    String type = (String) arg;
    CountryFormatter fmt = null;
    if (type != null) {
      Object state = ((StateFlow) holderRef.sessionFlow).getValue();
      PaymentSelectionItem item = null;
      if (state != null) {
        item = ((PaymentSessionState) state).findItem(type);
      }
      if (item != null) {
        fmt = item.countryFormatter;
      }
    }
    // A null type, a missing session or no matching item all reach here with fmt still null, so
    // PaymentMethodWrapper.of is called in every case, possibly with null.
    return PaymentMethodWrapper.of(fmt);
  }
}
