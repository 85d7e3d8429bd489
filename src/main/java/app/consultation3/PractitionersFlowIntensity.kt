package app.consultation3

/** How busy the practitioners are right now, as the statistics API reports it. */
enum class PractitionersFlowIntensity {
    Low,
    Medium,
    High,
}
