/*
 * Runs a full-screen camera screen. It binds a CameraX preview and still-capture use case to the
 * fragment for whichever lens the view model emits, and sends user clicks to the view model as
 * events. Camera work starts only after camera permission is granted. Two coroutines then follow
 * the view model: one rebinds on each lens change and one forwards capture requests to the
 * listener built by the latest bind. A supported attachment, whether photographed or picked from
 * the device, leaves the screen as a fragment result keyed by AttachmentConstants, followed by
 * navigating up.
 */
package fr.galrelor.presentation.attachment

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.CameraScanBinding
import camera.CameraViewModel
import camera.CaptureResultCallback
import camera.UriAttachmentCallback
import camera.UserEvent
import fr.galrelor.R
import fr.galrelor.presentation.attachment.AttachmentConstants.ATTACHMENT_KEY
import fr.galrelor.presentation.attachment.AttachmentConstants.CAMERA_FRAGMENT_REQUEST_KEY
import java.io.File
import java.time.format.DateTimeFormatter
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import app.permission.checkPermissions
import camera.CaptureButtonListener
import camera.standin.StandInCamera
import messages.MessageTypes
import messages.showMessage
import timber.log.Timber

class CameraFragment : Fragment() {
    private val viewModel: CameraViewModel by viewModels()

    /**
     * Assigned in onCreateView. Reading it before then throws, so it is only used from
     * onViewCreated onward.
     */
    internal lateinit var binding: CameraScanBinding

    /**
     * This is a Lazy, not an Executor, and callers read .value. Deferring the lookup keeps
     * requireContext from running before the fragment is attached.
     */
    internal val cameraExecutor = lazy { ContextCompat.getMainExecutor(requireContext()) }

    /** Takes the picture with the use case that the last bind built; null until the camera is bound. */
    private var captureListener: CaptureButtonListener? = null

    /**
     * Registered as the fragment is constructed, since activity-result launchers must be
     * registered before the fragment is started.
     */
    private val documentPicker = registerForActivityResult(ActivityResultContracts.OpenDocument(), UriAttachmentCallback(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CameraScanBinding.bind(inflater.inflate(R.layout.camera_scan, container, false))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the same flag bits set in onViewCreated, so the screens shown after this one get
        // a normal status bar back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity?.window?.clearFlags(FLAG_TRANSLUCENT_STATUS)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // only set the translucent status bar if SDK >= 19 (KITKAT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity?.window?.setFlags(FLAG_TRANSLUCENT_STATUS, FLAG_TRANSLUCENT_STATUS)
        }

        // in order to skip the status bar height when positioning overlay
        // we need set the top margin equal to the value of status_bar_height
        val overlayLayoutParams = binding.overlay.layoutParams as LayoutParams
        // The platform status bar height is looked up by name at runtime, because it is not
        // exposed as a public resource constant.
        val statusBarHeight =
            resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android",
            )
        overlayLayoutParams.topMargin = resources.getDimensionPixelSize(statusBarHeight)
        binding.overlay.layoutParams = overlayLayoutParams

        // Goes through the dispatcher, so any registered back callbacks run before the default
        // back behaviour.
        binding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.captureButton.setOnClickListener {
            // The click only signals the view model; the picture is taken when captureRequests
            // emits, in the collector below.
            viewModel.onUserIntentEvent(UserEvent.CaptureButtonClickEvent)
        }

        binding.switchCameraButton.setOnClickListener {
            viewModel.onUserIntentEvent(UserEvent.SwitchCameraClickEvent)
        }

        // A file of the device instead of a photo: the system picker's answer goes to UriAttachmentCallback.
        view.requireViewById<View>(R.id.galleryButton).setOnClickListener { documentPicker.launch(arrayOf("*/*")) }

        // Both collectors start only once the permission is granted. Each runs in its own
        // coroutine, because collect suspends while its flow is active. They use the fragment's
        // lifecycleScope, so they are cancelled when the fragment is destroyed.
        checkPermissions(arrayOf(Manifest.permission.CAMERA)) {
            lifecycleScope.launch {
                viewModel.lensFacing.collect { bindCamera(it) }
            }
            lifecycleScope.launch {
                // A request that arrives before the first bind finishes finds captureListener null
                // and is dropped.
                viewModel.captureRequests.collect { captureListener?.onClick(binding.captureButton) }
            }
        }
    }

    private suspend fun bindCamera(lensFacing: Int) {
        val context = requireContext()
        // Waits on the main thread until the camera provider is ready
        val cameraProvider =
            suspendCoroutine<ProcessCameraProvider> { continuation ->
                val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                // The listener runs only after the future completes, so get() returns at once
                // instead of blocking the main thread.
                cameraProviderFuture.addListener(
                    { continuation.resume(cameraProviderFuture.get()) },
                    ContextCompat.getMainExecutor(context),
                )
            }

        val preview =
            Preview.Builder()
                .setTargetName("Preview")
                .build()
                .apply { setSurfaceProvider(binding.previewView.surfaceProvider) }

        val cameraSelector =
            CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build()

        val imageCapture =
            ImageCapture.Builder()
                .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                .build()

        cameraProvider.apply {
            // Removes the use cases from the previous bind first, so switching lens replaces the
            // old preview and capture instead of adding to them.
            unbindAll()
            try {
                bindToLifecycle(
                    this@CameraFragment,
                    cameraSelector,
                    preview,
                    imageCapture,
                )
            } catch (e: Exception) {
                Timber.e(e, "Couldn't bind camera")
            }
        }

        // Replaced on every bind, so captures always use the ImageCapture that is currently bound.
        captureListener = CaptureButtonListener(this, imageCapture)

        // Each tap cycles OFF to ON to AUTO and back to OFF, updating the icon to match. A new
        // capture starts in AUTO, so its first tap switches the flash off.
        binding.flashButton.setOnClickListener {
            when (imageCapture.flashMode) {
                ImageCapture.FLASH_MODE_OFF -> {
                    imageCapture.flashMode = ImageCapture.FLASH_MODE_ON
                    binding.flashButton.setImageResource(R.drawable.flash_on)
                }
                ImageCapture.FLASH_MODE_ON -> {
                    imageCapture.flashMode = ImageCapture.FLASH_MODE_AUTO
                    binding.flashButton.setImageResource(R.drawable.flash_auto)
                }
                ImageCapture.FLASH_MODE_AUTO -> {
                    imageCapture.flashMode = ImageCapture.FLASH_MODE_OFF
                    binding.flashButton.setImageResource(R.drawable.flash_off)
                }
            }
        }
    }

    /**
     * Only a supported attachment ends the screen. Either unsupported kind shows a critical
     * message and leaves the camera open.
     */
    internal fun handleAttachmentResult(result: Attachment) {
        when (result) {
            is Attachment.Supported -> {
                // The result goes to the listener registered under CAMERA_FRAGMENT_REQUEST_KEY,
                // and navigateUp then pops this screen.
                setFragmentResult(CAMERA_FRAGMENT_REQUEST_KEY, bundleOf(ATTACHMENT_KEY to result))
                findNavController().navigateUp()
            }
            is Attachment.Unsupported.Defined -> {
                showMessage(MessageTypes.MessageType.CRITICAL, R.string.attachment_unsupported_defined)
            }
            is Attachment.Unsupported.Undefined -> {
                showMessage(MessageTypes.MessageType.CRITICAL, R.string.attachment_unsupported_undefined)
            }
        }
    }

    /**
     * Turns one callback-based capture into a suspending call that resumes when
     * CaptureResultCallback resumes the continuation. The returned uri is built from outputFile,
     * not from the capture results.
     */
    internal suspend fun captureToUri(
        imageCapture: ImageCapture,
        executor: Executor,
        outputFile: File,
    ): Uri {
        suspendCoroutine<ImageCapture.OutputFileResults> { continuation ->
            // Where no camera could be bound and the camera stand-in is plugged in, it takes the picture.
            if (imageCapture.camera == null && StandInCamera.plugged) {
                StandInCamera.takePicture(outputFile, executor, CaptureResultCallback(continuation))
            } else {
                imageCapture.takePicture(
                    ImageCapture.OutputFileOptions.Builder(outputFile).build(),
                    executor,
                    CaptureResultCallback(continuation),
                )
            }
        }
        return Uri.fromFile(outputFile)
    }

    companion object {
        /**
         * The pattern runs to milliseconds, so two formatted times differ whenever they fall in
         * different milliseconds.
         */
        internal val FILE_NAME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss-SSS")

        @Suppress("MagicNumber")
        private const val FLAG_TRANSLUCENT_STATUS = 0x04000000
    }
}
