package fr.galrelor.openapi.identity.model

import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Client data transfer object
 *
 * @property dateCreation Creation date
 * @property valid Validity status
 * @property refUniverse Universe uid
 * @property code Client code
 * @property label Client label
 * @property refClientSellsy Sellsy reference
 * @property labelClientSellsy Sellsy label
 * @property products Product list
 * @property universeDisplayLabel Universe DisplayLabel
 */
@JsonClass(generateAdapter = true)
public data class ClientDto(
    @Json(name = "idClient")
    val idClient: UUID,
    @Json(name = "refLogo")
    val refLogo: UUID,
    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,
    @Json(name = "valid")
    val valid: Boolean,
    @Json(name = "refUniverse")
    val refUniverse: UUID,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "refClientSellsy")
    val refClientSellsy: String? = null,
    @Json(name = "labelClientSellsy")
    val labelClientSellsy: String? = null,
    @Json(name = "products")
    val products: List<KeyValueDto>? = null,
    @Json(name = "universeDisplayLabel")
    val universeDisplayLabel: String? = null
)
