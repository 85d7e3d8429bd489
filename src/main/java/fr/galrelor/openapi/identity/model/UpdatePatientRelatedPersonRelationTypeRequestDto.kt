package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request to update the relation type of a patient's related person.
 *
 * @param relationType Relation type of the related person
 */


@JsonClass(generateAdapter = true)
data class UpdatePatientRelatedPersonRelationTypeRequestDto(

    @Json(name = "relationType")
    val relationType: String? = null

)
