package fr.galrelor.entity

/** The card the checkout pays with; CheckoutStateHolder only holds it. */
class PaymentCard
