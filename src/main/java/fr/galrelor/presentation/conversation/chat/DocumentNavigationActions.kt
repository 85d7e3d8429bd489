/*
 * Defines the navigation directions from a conversation to the document preview and to the
 * document scan-status screen. Each direction carries one Document under the "document" key and
 * its own action id. The arguments getter builds a new Bundle on every access. It checks at run
 * time whether Document is Parcelable or Serializable and throws if it is neither.
 */
package fr.galrelor.presentation.conversation.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.galrelor.R
import fr.galrelor.presentation.document.Document
import java.io.Serializable

internal class DocumentNavigationActions {

    /**
     * Used by ChatFragment when an attachment is opened for preview.
     */
    internal data class ActionNavigationConversationToNavigationDocument(val document: Document) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the Document class, not the instance, so every call takes the
                // same branch. Parcelable is preferred when Document implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(Document::class.java)) {
                    result.putParcelable("document", document as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Document::class.java)) {
                    result.putSerializable("document", document as Serializable)
                } else {
                    // Thrown from the getter, so the failure surfaces only when navigation reads
                    // the arguments.
                    throw UnsupportedOperationException(
                        Document::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
        override val actionId: Int
            get() = R.id.action_navigation_conversation_to_navigation_document
    }

    /**
     * Same argument layout as the preview direction, but it targets the scan-status action.
     */
    internal data class ActionNavigationConversationToNavigationDocumentScanStatus(val document: Document) :
        NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Document::class.java)) {
                    result.putParcelable("document", document as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Document::class.java)) {
                    result.putSerializable("document", document as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Document::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
        override val actionId: Int
            get() = R.id.action_navigation_conversation_to_navigation_document_scan_status
    }

    /**
     * Empty; it only gives the class a companion.
     */
    companion object
}
