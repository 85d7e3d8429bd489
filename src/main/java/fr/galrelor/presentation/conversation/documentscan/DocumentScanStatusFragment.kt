/*
 * Hosts the document-scan status screen as Compose content inside a fragment. Navigation arguments
 * are read in onCreate, and onCreateView returns a ComposeView that applies the app theme and
 * hands the fragment down, so the composables can read its arguments and navigate.
 */
package fr.galrelor.presentation.conversation.documentscan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import documentscan.status.DocumentScanStatusFragmentArgs
import app.colors.AppTheme

class DocumentScanStatusFragment : Fragment() {
    val navArgs by navArgs<DocumentScanStatusFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the arguments makes a missing arguments bundle fail right away.
        navArgs
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view is destroyed, which can happen
            // before the fragment itself is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.Content {
                    DocumentScanStatusWrapper(this@DocumentScanStatusFragment)
                }
            }
        }
}
