/*
 * Pairs a one-based step position with the total counted steps, for getProgress.
 */
package app.consultation.insurance

internal data class StepProgress(
    val current: Int,
    val total: Int,
)
