package app.model

/**
 * A social security number (NIR): 15 characters, digits and the 'A'/'B' of a Corsican department,
 * as the input keeps them. Any other length throws, which callers take as no valid number.
 */
@JvmInline
value class SocialSecurityNumber(val value: String) {
    init {
        require(value.length == 15 && value.all { it.isDigit() || it == 'A' || it == 'B' })
    }
}
