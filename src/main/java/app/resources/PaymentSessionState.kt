package app.resources

/** The payment session's state, as FactoryDefinition's payment-methods branch reads it. */
class PaymentSessionState(val sessionConfig: SessionConfig?)
