/*
 * Plain data for one subscription: ids, counts, flags, and optional name, code, expiry and plan.
 */
package app.conditions

import java.time.OffsetDateTime
import java.util.UUID

class SubscriptionItem(
  val subscriptionId: UUID,
  val questions: Int,
  val active: Boolean,
  val name: String?,
  val count: Int,
  val code: String?,
  val expireAt: OffsetDateTime?,
  val trial: Boolean,
  val planId: UUID?
)
