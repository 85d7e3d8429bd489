package app.injection

/** The payment methods' state, as FactoryDefinition's payment-methods branch reads it. */
class PaymentMethodsState(val paymentMethods: List<Any?>)
