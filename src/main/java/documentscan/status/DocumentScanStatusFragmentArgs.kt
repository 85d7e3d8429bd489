/*
 * Rebuilds the navigation arguments from a Bundle by reading the required "document" entry. It
 * throws instead of returning partial arguments when the key is missing, when Document implements
 * neither Parcelable nor Serializable, or when the stored value is null.
 */
package documentscan.status

import android.os.Bundle
import android.os.Parcelable
import fr.galrelor.presentation.document.Document
import androidx.navigation.NavArgs
import java.io.Serializable

data class DocumentScanStatusFragmentArgs(
    val document: Document
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentScanStatusFragmentArgs {
            // The class loader must be set before the value is read, so that a Parcelable Document
            // can be unpacked from the bundle.
            bundle.setClassLoader(DocumentScanStatusFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("document")) {
                throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
            }
            // This reflective check runs on every call, and it throws
            // UnsupportedOperationException when Document implements neither interface.
            if (!Parcelable::class.java.isAssignableFrom(Document::class.java) &&
                !Serializable::class.java.isAssignableFrom(Document::class.java)
            ) {
                throw UnsupportedOperationException(
                    Document::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but mapped to null passes the containsKey check and is
            // rejected here instead.
            val document = bundle.get("document") as Document?
            if (document == null) {
                throw IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value.")
            }
            return DocumentScanStatusFragmentArgs(document)
        }
    }
}
