package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *  Objet regroupant la liste des salles des médecins concernées par les statistiques, ainsi que la liste des statistiques des médecins.
 *
 * @param rooms La liste des salles des médecins concernés par les statistiques.
 * @param doctorDutiesStatistics La liste des statistiques des médecins.
 */
@JsonClass(generateAdapter = true)
public data class DoctorDutiesPerRoomStatisticsDto(
  @Json(name = "rooms")
  public val rooms: kotlin.collections.List<BaseRoomDto>? = null,
  @Json(name = "doctorDutiesStatistics")
  public val doctorDutiesStatistics: kotlin.collections.List<DoctorDutiesStatisticsDto>? = null,
)
