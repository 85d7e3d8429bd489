package fr.galrelor.entity

/** The card the checkout pays with: the payment method chosen in the payment sheet, sent with the consultation. */
class PaymentCard(val paymentMethodId: String)
