/*
 * Returns the value inside a result holder's result data, or null if the holder or its data is
 * null.
 */
package app.paymentsheet.callbacks;

import app.paymentsheet.model.ResultHolder;

import kotlin.jvm.functions.Function1;

public final class ResultValueExtractor implements Function1 {
  @Override public final Object invoke(Object arg) {
    ResultHolder holder = (ResultHolder) arg;
    if (holder != null) {
      ResultHolder.ResultData data = holder.resultData;
      if (data != null) {
        return data.value;
      }
    }
    return null;
  }
}
