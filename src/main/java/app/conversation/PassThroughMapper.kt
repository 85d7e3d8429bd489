package app.conversation

import fr.galrelor.openapi.dialogue.model.PatientFileWithUserInfoDto

// kind 0 passes the DTO through; any other kind accepts a string and yields Unit.
internal class PassThroughMapper(
    private val kind: Int,
) : (Any?) -> Any {
    /**
     * The value must match the type expected for kind, or the cast throws. Null fails both
     * branches.
     */
    override operator fun invoke(value: Any?): Any = when (kind) {
        0 -> value as PatientFileWithUserInfoDto
        else -> {
            value as String
            Unit
        }
    }
}
