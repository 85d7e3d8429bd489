/*
 * Returns the items list of a payment methods state, falling back to EmptyList when the state or
 * its list is null, so the result is never null.
 */
package app.paymentsheet.callbacks;

import app.injection.PaymentMethodsState;
import app.items.ItemModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodsListExtractor implements Function1 {
  @Override public final Object invoke(Object arg) {
    PaymentMethodsState state = (PaymentMethodsState) arg;
    if (state != null) {
      List<ItemModel> items = state.items;
      if (items != null) {
        return items;
      }
    }
    return EmptyList.INSTANCE;
  }
}
