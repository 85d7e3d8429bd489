/*
 * Rebuilds a fragment's required navigation argument, a Document, from the Bundle it received.
 * Anything other than a non-null document under the "document" key makes fromBundle throw, so
 * callers never get an instance with a missing document.
 */
package app.document.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.galrelor.presentation.document.Document
import java.io.Serializable

@Suppress("unused")
data class DocumentFragmentArgs(
    val document: Document,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentFragmentArgs {
            // The bundle's class loader is set before reading, so the Document value can be
            // unmarshalled with the app's classes.
            bundle.classLoader = DocumentFragmentArgs::class.java.classLoader
            val __document: Document?
            if (bundle.containsKey("document")) {
                // This tests the declared Document type rather than the stored value, so the
                // branch only decides whether the type can be read from a Bundle at all.
                if (Parcelable::class.java.isAssignableFrom(Document::class.java) || Serializable::class.java.isAssignableFrom(Document::class.java)) {
                    __document = bundle.get("document") as Document?
                } else {
                    throw UnsupportedOperationException(Document::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key.
                if (__document == null) {
                    throw IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
            }
            return DocumentFragmentArgs(__document)
        }
    }
}
