/*
 * Hosts the description step of the new-consultation flow as a Compose screen inside a fragment.
 * It reads the InsuranceViewModel scoped to the navigation graph and passes its amc and user
 * number values into a Koin-built NewConsultDescriptionScreen. On each composition it wires that
 * screen's callbacks to helper objects that receive this fragment. A result listener registered in
 * onCreate handles results sent under the camera request key.
 */
package fr.galrelor.presentation.ixdano.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.consultation.insurance.FeatureKey
import app.consultation.insurance.InsuranceViewModel
import app.consult.description.AttachmentOpener
import app.consult.description.AttachmentResultListener
import app.consult.description.DescriptionCallback
import app.consult.description.DescriptionStateUpdater
import app.consult.description.NewConsultDescriptionScreen
import fr.galrelor.R
import org.koin.androidx.viewmodel.ext.android.viewModel as koinFragmentViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import app.colors.AppTheme

class NewConsultDescriptionFragment : Fragment(), KoinComponent {

    // Shared with the other steps of the new consultation navigation graph
    internal val viewModel: InsuranceViewModel by navGraphViewModels(R.id.navigation_new_consultation)

    /**
     * Created lazily on first access, inside setContent, so the parameters capture the shared view
     * model's amc and user number values at that moment rather than later changes.
     */
    internal val lazyViewModel: NewConsultDescriptionScreen by koinFragmentViewModel(parameters = {
        parametersOf(viewModel.state.amcNumberState.value, viewModel.state.userNumberState.value)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists before any result under this key is
        // delivered; results reach it only while the fragment is at least STARTED.
        setFragmentResultListener(
            "CAMERA_FRAGMENT_REQUEST_KEY",
            AttachmentResultListener(this)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle owner, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.Content {
                    with(lazyViewModel) {
                        // These assignments run again on every recomposition of this block,
                        // resetting progress and the callbacks to equivalent values each time.
                        dependencies.state.progress = viewModel.getProgress(FeatureKey.DESCRIPTION)
                        // Each cancel builds a new DescriptionCallback from this fragment and 0
                        // and invokes it at once.
                        onCancel = { DescriptionCallback(this@NewConsultDescriptionFragment, 0)() }
                        onAttachmentSelected = AttachmentOpener(this@NewConsultDescriptionFragment)
                        onAttachFiles = { findNavController().navigate(R.id.action_open_companion) }
                        onFileSelected = DescriptionStateUpdater(this@NewConsultDescriptionFragment)
                        Content()
                    }
                }
            }
        }
    }
}
