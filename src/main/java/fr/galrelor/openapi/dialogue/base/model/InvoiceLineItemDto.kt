/*
 * Holds one invoice line. Sequence number, price, component type and base reimbursable price are
 * required, while the other four properties default to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Moshi adapter's mask bits 4 to 7 refer to label through contributions by their parameter
 * position here.
 */
@JsonClass(generateAdapter = true)
public data class InvoiceLineItemDto(
  @Json(name = "sequenceNumber")
  public val sequenceNumber: Int,
  @Json(name = "price")
  public val price: Double,
  @Json(name = "componentType")
  public val componentType: ComponentTypesEnum,
  @Json(name = "baseReimbursablePrice")
  public val baseReimbursablePrice: Double,
  @Json(name = "label")
  public val label: String? = null,
  @Json(name = "staticType")
  public val staticType: String? = null,
  @Json(name = "surchargeTypeCategory")
  public val surchargeTypeCategory: String? = null,
  @Json(name = "contributions")
  public val contributions: List<ContributionDto>? = null,
)
