/*
 * Draft document tied to a doctor: a reference, document strings, the doctor's name and
 * speciality, and text content.
 */
package app.dialogue.ui

class DocumentDraft(
    val reference: String,
    val documents: List<String>,
    val doctorFullName: String,
    val doctorSpeciality: String,
    val content: String,
) {
    /**
     * The no-argument form fills every string with "" and documents with an empty list.
     */
    constructor() : this(
        reference = "",
        documents = emptyList(),
        doctorFullName = "",
        doctorSpeciality = "",
        content = "",
    )
}
