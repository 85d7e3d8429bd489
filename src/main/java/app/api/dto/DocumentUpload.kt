package app.api.dto

/**
 * An identity document to upload for a patient: its kind and its file.
 */
class DocumentUpload(
  val documentId: String,
  val kind: Kind,
  val content: Content,
) {
  enum class Kind { IdentityCard, Passport, Visa, BirthCertificate, CivilRegistration }

  class Content(
    val name: String,
    val mimeType: String,
    val bytes: ByteArray,
  )
}
