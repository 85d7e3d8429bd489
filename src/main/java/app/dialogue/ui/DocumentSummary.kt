/*
 * A reference, text content and document strings; the no-argument constructor sets all of them
 * empty.
 */
package app.dialogue.ui

class DocumentSummary(
    val reference: String,
    val content: String,
    val documents: List<String>,
) {
    constructor() : this(
        reference = "",
        content = "",
        documents = emptyList(),
    )
}
