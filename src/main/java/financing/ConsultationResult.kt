package financing

/**
 * Every field is nullable, so a result may carry no code.
 */
class ConsultationResult(
    val resultCode: Int?,
    val title: String?,
    val description: String?
) {
    companion object
}
