/*
 * Holds a practitioner's identity record: three required fields, plus six optional ones that
 * default to null. @JsonClass(generateAdapter = true) makes Moshi use
 * InfosPractitionerIdentityDtoJsonAdapter, which reads and writes the @Json names declared here.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class InfosPractitionerIdentityDto(

    @Json(name = "practitionerIdentifierNumberType")
    val practitionerIdentifierNumberType: PractitionerIdentifierNumberTypes,

    @Json(name = "idInfosDoctor")
    val idInfosDoctor: UUID,

    @Json(name = "available")
    val available: Boolean,

    @Json(name = "collegeNumber")
    val collegeNumber: String? = null,

    @Json(name = "signature")
    val signature: String? = null,

    @Json(name = "nationality")
    val nationality: String? = null,

    @Json(name = "comments")
    val comments: String? = null,

    @Json(name = "fonction")
    val fonction: String? = null,

    @Json(name = "refDocumentScanSignature")
    val refDocumentScanSignature: UUID? = null

)
