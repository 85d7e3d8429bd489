package app.callbacks2

/** The kind of identity document an attachment holds (the attachment sheet's type field and the document form's picker). */
enum class DocumentType {
    Passport,
    Visa,
    BirthCertificate,
}
