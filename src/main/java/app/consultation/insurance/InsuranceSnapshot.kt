package app.consultation.insurance

import java.time.OffsetDateTime

/**
 * The insurance card as last read for the consultation: insurer name, member number and the end of
 * validity. InsuranceStepState keeps it as validationError until step 4 clears it.
 */
data class InsuranceSnapshot(
    val name: String,
    val number: String,
    val ropFormat: OffsetDateTime,
)
