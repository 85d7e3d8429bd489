package app.attachment.state

import androidx.lifecycle.lifecycleScope
import camera.ImageCapture
import fr.galrelor.presentation.attachment.CameraFragment
import camera.SaveImageCoroutine

// kind 0 reports whether an upload status or pending upload exists; any other kind launches the capture task.
@Suppress("UNCHECKED_CAST")
class AttachmentActionThunk(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : () -> Any {

    /**
     * Casts throw ClassCastException when target or argument does not match the type its kind
     * expects.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val state = argument as AttachmentFlows
            // A non-null upload status answers true without reading hasPendingUpload; a null
            // pending flag counts as false.
            if (state.uploadStatus.value != null) true else state.hasPendingUpload.value == true
        }
        else -> {
            val fragment = (target as CameraFragment)
            val capture = argument as ImageCapture
            fragment.lifecycleScope.c(SaveImageCoroutine(fragment, capture, null))
            // Returns Unit so the capture branch still yields a non-null Any.
            Unit
        }
    }
}
