/*
 * One family member: a required UUID id plus nullable names, relation and birth date.
 */
package familymember.compose

import java.time.LocalDate
import java.util.UUID

class FamilyMemberRecord(
    val id: UUID,
    val firstName: String?,
    val lastName: String?,
    val relation: String?,
    val birthDate: LocalDate?,
) {
    companion object {
    }
}
