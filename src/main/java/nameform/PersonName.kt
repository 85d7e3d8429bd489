package nameform

/**
 * First and last name entered in the name form.
 */
data class PersonName(
    val firstName: String,
    val lastName: String,
)
