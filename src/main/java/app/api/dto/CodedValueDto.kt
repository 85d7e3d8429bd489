package app.api.dto

import app.model.Coding

/**
 * code is always set, while coding may be null.
 */
class CodedValueDto(
  val code: Int,
  val coding: Coding?,
)
