package financing

/**
 * Either financing option may be absent, including both at once.
 */
class ConsultationDetails(
    val id: Int,
    val primaryOption: FinancingOption?,
    val secondaryOption: FinancingOption?
) {
    companion object
}
