package app.partner.notfound

import app.identity.SubscriptionUseCase

/**
 * Every action and collector changes this same state instance.
 */
class NotFoundDependencies(
    val state: PartnerNotFoundData,
    val repository: SubscriptionUseCase
)
