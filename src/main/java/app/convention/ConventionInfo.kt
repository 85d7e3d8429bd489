package app.convention

/**
 * The insurance (mutuelle) read from the card: its number, routing type, member code and, when
 * the card lists them, the convention types of each medical domain.
 */
data class ConventionInfo(
    val number: String,
    val type: String,
    val family: String,
    val conventions: Map<ConventionType, List<String>>?,
)
