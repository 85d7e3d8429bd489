package app.identity.form

import app.identity.document.DocumentRequirement
import app.ins.InsDocument
import java.time.LocalDate

/**
 * The identity form's answers: the birth and used names, the place of birth, the identity
 * document and its expiry date. Every answer is null until it is given.
 */
data class IdentityFormState(
    val birthFirstName: String? = null,
    val birthLastName: String? = null,
    val usedFirstName: String? = null,
    val usedLastName: String? = null,
    val usedName: String? = null,
    val birthPlaceInseeCode: InsDocument? = null,
    val attachment: DocumentRequirement? = null,
    val expiryDate: LocalDate? = null,
)
