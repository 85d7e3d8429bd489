package app.resources

/** The payment session's configuration, as FactoryDefinition's payment-methods branch reads it. */
class SessionConfig(val isEnabled: Boolean)
