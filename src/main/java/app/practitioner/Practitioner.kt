/*
 * Plain holder of a practitioner's display fields, each nullable; the empty companion is passed to
 * PractitionerDtoMapper.
 */
package app.practitioner

class Practitioner(
    val firstName: String?,
    val lastName: String?,
    val speciality: String?,
    val title: String?,
    val civility: String?,
    val city: String?,
    val postalCode: String?,
) {
    companion object
}
