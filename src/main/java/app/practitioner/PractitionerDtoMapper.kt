/*
 * Converts an identity API PractitionersForMatchingDto into a Practitioner and can be used as a
 * plain function; names, city and postal code copy over directly, while speciality, title and
 * civility take the DTO's label fields.
 */
package app.practitioner

import fr.galrelor.openapi.identity.model.PractitionersForMatchingDto

class PractitionerDtoMapper(private val receiver: Practitioner.Companion) :
    (PractitionersForMatchingDto) -> Practitioner {
    override fun invoke(dto: PractitionersForMatchingDto): Practitioner = Practitioner(
        lastName = dto.lastName,
        speciality = dto.skillLabel,
        title = dto.titleLabel,
        civility = dto.civilityLabel,
        firstName = dto.firstName,
        city = dto.city,
        postalCode = dto.postalCode,
    )
}
