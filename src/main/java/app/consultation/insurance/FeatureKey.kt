package app.consultation.insurance

/**
 * Steps of the new-consultation funnel, in flow order. InsuranceViewModel.navigate dispatches on
 * the ordinal and getProgress counts positions from it, so the order must stay as it is.
 */
enum class FeatureKey {
    FAMILY_MEMBERS,
    DESCRIPTION,
    OFFERS,
    SOCIAL_SECURITY_NO,
    INSURANCE_LANDING,
    INSURANCE_FORM,
    DOCTOR_AVAILABILITY,
    METHODS,
    CONSULTATION_ADDRESS,
    DISCLAIMER,
    PAYMENT,
}
