/*
 * Shows the attachment screen for a patient file. It parses patientFileId to a UUID and resolves
 * an AttachmentViewModel with a parameter remembered per id. Success pops the stack, while cancel
 * and attachment selection go to handlers bound to the fragment. The view model is published on
 * the fragment's profileState before its content is drawn.
 */
package app.settings.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import consultation.form.AttachmentViewModel
import fr.galrelor.presentation.settings.profile.ProfileFragment
import org.koin.androidx.compose.koinViewModel
import java.util.UUID

/**
 * Compose screen for attaching a document to an INS file.
 * The view model is also stored on the fragment.
 */
class InsDocumentComposable(
    private val fragment: ProfileFragment,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val patientFileId = backStackEntry.arguments?.getString("patientFileId")
        // A missing argument or a malformed UUID throws here.
        val parsedId = UUID.fromString(patientFileId!!)
        val dismissAction = remember(parsedId) { InsDocumentRetryAction(parsedId) }
        val viewModel = koinViewModel<AttachmentViewModel>(parameters = dismissAction)

        viewModel.onSuccess = { navController.popBackStack() }
        viewModel.onCancel = remember(fragment) { InsDocumentCancelAction(fragment) }
        viewModel.onAttachmentSelected = remember(fragment) { ProfileDocumentHandler(fragment) }
        // Written before renderContent so the fragment refers to this view model while the content
        // is drawn; every recomposition writes it again.
        fragment.profileState = viewModel

        viewModel.renderContent()
    }
}
