package app.identity.document

import fr.galrelor.presentation.attachment.Attachment

/**
 * An identity document the patient gives: its kind and the picture or file that holds it.
 */
class DocumentRequirement(
    val kind: Kind,
    val attachment: Attachment.Supported?,
) {
    enum class Kind { IdentityCard, Passport, Visa, BirthCertificate, CivilRegistration }
}
