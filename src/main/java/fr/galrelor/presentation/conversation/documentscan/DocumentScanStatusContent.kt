/*
 * Gets the document-scan view model from the nearest ViewModelStoreOwner through Koin, sets its
 * retry callback to navigate back from the hosting fragment, and renders the document passed in
 * that fragment's navigation arguments.
 */
package fr.galrelor.presentation.conversation.documentscan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.androidx.compose.koinViewModel
import androidx.navigation.fragment.findNavController
import documentscan.status.DocumentScanViewModel

@Composable
internal fun DocumentScanStatusContent(fragment: DocumentScanStatusFragment) {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModel = koinViewModel<DocumentScanViewModel>(viewModelStoreOwner = viewModelStoreOwner)
    // Keying remember on the fragment keeps one callback across recompositions.
    viewModel.onRetry = remember(fragment) { { fragment.findNavController().navigateUp(); Unit } }
    viewModel.render(fragment.navArgs.document)
}
