/*
 * Serves as the callback for a tapped document. Each call uses the fragment's navigation
 * controller to open the document detail destination, passing the document in a bundle under the
 * key "document".
 */
package app.settings.profile

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import fr.galrelor.R
import fr.galrelor.presentation.document.Document
import fr.galrelor.presentation.settings.profile.ProfileFragment

/**
 * Navigates to the document screen with the tapped document.
 */
class DocumentClickHandler(private val fragment: ProfileFragment) : (Document) -> Unit {

    override fun invoke(doc: Document) {
        fragment.findNavController()
            .navigate(R.id.documentDetailFragment, bundleOf("document" to doc))
    }
}
