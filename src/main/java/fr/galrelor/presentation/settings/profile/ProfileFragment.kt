/*
 * Hosts the settings profile screens as a Compose navigation graph inside a fragment view,
 * starting at the "settingsProfile" route. In onCreate it registers result listeners for the
 * doctor and camera request keys, each handled by a separate object that receives this fragment.
 * The two lateinit properties are not assigned here, so reading either before something assigns it
 * throws UninitializedPropertyAccessException. The patientId extension reads the "patientId"
 * argument and parses it as a UUID.
 */
package fr.galrelor.presentation.settings.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.colors.AppTheme
import consultation.form.AttachmentViewModel
import app.settings.profile.AttachmentResultListener
import app.settings.profile.DoctorResultHandler
import app.settings.profile.ProfileContainerViewModel
import app.settings.profile.ProfileNavGraph
import java.util.UUID

class ProfileFragment : Fragment() {

    lateinit var viewModel: ProfileContainerViewModel
    lateinit var profileState: AttachmentViewModel

    @Composable
    fun Content() {
        val navController = rememberNavController()
        // The builder is remembered with this fragment and the controller as keys, so the graph is
        // only rebuilt when one of them changes.
        NavHost(
            navController,
            "settingsProfile",
            builder = remember(this, navController) { ProfileNavGraph(this, navController) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These listeners follow this fragment's lifecycle, so a result is delivered only once the
        // fragment is at least started.
        setFragmentResultListener(
            "DOCTOR_REQUEST_KEY",
            DoctorResultHandler(this)
        )

        setFragmentResultListener(
            "CAMERA_FRAGMENT_REQUEST_KEY",
            AttachmentResultListener(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view's lifecycle is destroyed, not when the
        // fragment is, so a recreated view composes afresh.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The qualified this is required because inside apply the receiver is the ComposeView,
            // not the fragment.
            AppTheme.Content { AppTheme.Content { this@ProfileFragment.Content() } }
        }
    }

    companion object {
        /**
         * This is null when there are no arguments or no "patientId" key, and UUID.fromString
         * throws IllegalArgumentException on a malformed string.
         */
        val ProfileFragment.patientId: UUID?
            get() = arguments?.getString("patientId")?.let(UUID::fromString)
    }
}
