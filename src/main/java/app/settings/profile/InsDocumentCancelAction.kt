package app.settings.profile

import androidx.navigation.fragment.findNavController
import fr.galrelor.R
import fr.galrelor.presentation.settings.profile.ProfileFragment

/**
 * The INS document form's picture step (InsDocumentComposable's onCancel): opens the camera, which
 * hands the picture back under CAMERA_FRAGMENT_REQUEST_KEY (AttachmentResultListener).
 */
class InsDocumentCancelAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.action_profile_camera)
    }
}
