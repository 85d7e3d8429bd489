/*
 * Getter that fetches the payment configuration from the provider on each call and returns its
 * secondary field.
 */
package app.provider;

import app.inject.ValueProvider;

import kotlin.jvm.functions.Function0;

import app.payments.PaymentConfiguration;

public final class SecondaryConfigGetter implements Function0 {

  public final ValueProvider configProvider;

  public SecondaryConfigGetter(ValueProvider configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object invoke() {
    return ((PaymentConfiguration) configProvider.get()).secondary;
  }
}
