/*
 * Immutable snapshot of a submitted title, description and attached files.
 */
package app.consult.description

import fr.galrelor.presentation.attachment.Attachment

internal class DescriptionData(
    val title: String,
    val description: String,
    val files: List<Attachment.Supported>,
)
