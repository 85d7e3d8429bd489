/*
 * Holds a display name with optional given and family parts, and a flag marking the primary entry.
 */
package app.api.dto

class PersonNameDto(
  val name: String,
  val givenName: String?,
  val familyName: String?,
  val isPrimary: Boolean,
)
