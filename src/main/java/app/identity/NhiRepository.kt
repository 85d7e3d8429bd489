/*
 * Wraps the NHI API: createNhi copies a patient's birth and used names plus the birthplace code
 * into one create-or-update request, fetchNhi maps the response through a receiver callback, and
 * getNhiStatus asks whether an NHI must be provided.
 */
package app.identity

import api.NhiApi
import app.api.dto.PatientNamesDto
import app.network.errors.unwrapOrThrow
import fr.galrelor.openapi.identity.model.CreateOrUpdateNHIRequestDto
import fr.galrelor.openapi.identity.model.NHIResponseDto

class NhiRepository(val api: NhiApi) {
    suspend fun createNhi(namesDto: PatientNamesDto) {
        api.createOrUpdateNhi(
            CreateOrUpdateNHIRequestDto(
                patientId = namesDto.patientId,
                birthFirstName = namesDto.birthFirstName,
                birthLastName = namesDto.birthLastName,
                birthPlaceInseeCode = namesDto.birthPlaceInseeCode.code,
                usedFirstName = namesDto.usedFirstName,
                usedLastName = namesDto.usedLastName)
        ).unwrapOrThrow()
    }

    // Returns null when no NHI data is available for the patient
    suspend fun <T> fetchNhi(patientId: String, callback: NHIResponseDto.() -> T): T? {
        val dto = api.getNhi(patientId).unwrapOrThrow()
        // run calls callback with the DTO as receiver, and the safe call skips it when the DTO is
        // null.
        return dto?.run(callback)
    }

    /**
     * The !! makes a null status throw rather than reach the caller.
     */
    suspend fun getNhiStatus(patientId: String) = api.hasNhiToBeProvided(patientId).unwrapOrThrow()!!
}
