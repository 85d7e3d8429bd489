/*
 * Wraps one optional deferred formatted string provider as the document.
 */
package app.dialogue.ui

import app.ui.resources.DeferredFormattedStringProvider

class DocumentHolder(
    val document: DeferredFormattedStringProvider?,
)
