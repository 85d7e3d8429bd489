/*
 * Defines shared do-nothing lambdas to pass where a callback is required.
 */
package app.attachment.sheet

import fr.galrelor.presentation.attachment.Attachment

// No-op callbacks.
val emptyAttachmentCallback: (Attachment.Supported) -> Unit = {}

val emptyBooleanCallback: (Boolean) -> Unit = {}
