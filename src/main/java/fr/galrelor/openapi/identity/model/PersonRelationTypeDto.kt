/*
 * Holds a relation type as an optional code and label, both null by default and serialized under
 * the same JSON names.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonRelationTypeDto(

                                    @Json(name = "code")
                                    val code: String? = null,

                                    @Json(name = "label")
                                    val label: String? = null,

                                    )
