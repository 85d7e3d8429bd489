/*
 * Product terms still awaiting acceptance, tied to their subscription's id.
 */
package financing

import java.util.UUID

class ParticularCondition(
    val terms: String?,
    val optional: Boolean,
    val subscriptionId: UUID
) {
    companion object
}
