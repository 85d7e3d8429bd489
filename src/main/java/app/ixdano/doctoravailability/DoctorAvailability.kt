package app.ixdano.doctoravailability

/**
 * The three availability answers of the screen, in the order of its cells: the screen compares
 * the ordinal with each cell's position.
 */
enum class DoctorAvailability {
    AVAILABLE,
    BUSY,
    NOT_AVAILABLE,
}
