/*
 * Keys for the fragment result that the camera screen sends back and for the attachment inside its
 * bundle.
 */
package fr.galrelor.presentation.attachment

object AttachmentConstants {
    const val ATTACHMENT_KEY = "ATTACHMENT_KEY"

    const val CAMERA_FRAGMENT_REQUEST_KEY = "CAMERA_FRAGMENT_REQUEST_KEY"
}
