/*
 * Pairs a subscription id with an optional title; Screen hands these to onItemSelected.
 */
package app.conditions

import java.util.UUID

class SubscriptionRef(val subscriptionId: UUID, val title: String?
)
