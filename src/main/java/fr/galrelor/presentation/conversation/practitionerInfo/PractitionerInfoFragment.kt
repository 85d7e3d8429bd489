/*
 * Shows one practitioner's details in a Compose screen hosted by this fragment. The practitioner
 * id and name come from the fragment arguments. A Koin DetailViewModel tied to the current
 * ViewModelStoreOwner draws the section itself through DetailSection. Its onClick callback is set
 * first, so that a click navigates back up.
 */
package fr.galrelor.presentation.conversation.practitionerInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.colors.AppTheme
import app.practitioner.DetailViewModel
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import org.koin.androidx.compose.koinViewModel

class PractitionerInfoFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A missing argument becomes the text "null", since toString on a null String? yields that
        // string.
        val practitionerId = arguments?.getString(PRACTITIONER_ID).toString()
        val practitionerName = arguments?.getString(PRACTITIONER_NAME).toString()

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.Content {
                    Surface(Modifier.fillMaxSize()) {
                        val fragment = this@PractitionerInfoFragment
                        val viewModel = koinViewModel<DetailViewModel>(viewModelStoreOwner = checkNotNull(
                            LocalViewModelStoreOwner.current) {
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        })

                        // Keyed on the fragment, so recompositions reuse one lambda; the trailing
                        // Unit discards navigateUp's Boolean result.
                        val viewModelEvents = remember(fragment) {
                            { fragment.findNavController().navigateUp(); Unit }
                        }

                        // Assigned on every composition, before DetailSection runs.
                        viewModel.onClick = viewModelEvents
                        viewModel.DetailSection(practitionerId,practitionerName)
                    }
                }
            }
        }
    }

    companion object {
        private val PRACTITIONER_ID = "PractitionerId"
        private val PRACTITIONER_NAME = "PractitionerName"
    }
}
