package app.api.dto

import fr.galrelor.data.api.legacy.repositories.ConsultationChannel

/**
 * code and coding, the consultation channel, are both always set.
 */
class CodedValueDto(
  val code: Int,
  val coding: ConsultationChannel,
)
