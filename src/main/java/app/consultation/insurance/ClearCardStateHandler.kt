/*
 * Clears both card fields in the owner's state; the given throwable is ignored.
 */
package app.consultation.insurance

internal class ClearCardStateHandler(
    private val owner: InsuranceViewModel,
) {
    suspend fun handle(throwable: Throwable) {
        owner.state.validationError = null
        owner.state.insuranceType = null
    }
}
