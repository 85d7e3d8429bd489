/*
 * Immutable JSON model with required userExist and idProduct, plus an optional codeAdh that
 * defaults to null when absent.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class TokenDto (

  @Json(name = "userExist")
  val userExist: kotlin.Boolean,

  @Json(name = "idProduct")
  val idProduct: UUID,

  @Json(name = "codeAdh")
  val codeAdh: kotlin.String? = null

)
