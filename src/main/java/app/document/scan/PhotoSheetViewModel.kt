/*
 * Drives a modal photo sheet in Compose from the boolean and nullable flows in uiState. Whenever a
 * flow is true or non-null, a SideEffect runs a remembered action object, such as a permission
 * request, a camera or picker launch, a dismissal, an error report or a document selection. Three
 * activity result launchers are registered per composition and passed to those actions. Several
 * callbacks move the flow along by writing an UploadState into repository.state.state. Uploads go
 * through uploadFile or uploadBytes, and the two nested classes wrap these as suspend blocks for
 * launch.
 */
package app.document.scan

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.currentComposer
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.pm.PackageManager
import app.util2.rememberBooleanState
import app.visibility.applyVisibility
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import fr.galrelor.presentation.document.Document
import java.io.File
import kotlinx.coroutines.launch

/**
 * View model behind the photo sheet: picks or takes a picture and uploads it.
 */
@OptIn(ExperimentalMaterialApi::class)
class PhotoSheetViewModel(
    @JvmField val repository: DocumentUploadPresenter,
    val uiState: DocumentStatusFlows,
) : ViewModel() {

    /**
     * The sheet calls this after repository.reset() when isSavedFlow is true. Like the other
     * callbacks, it defaults to a no-op so it can be invoked before the owner assigns it.
     */
    var onRetry: () -> Unit = {}
    @JvmField var onCancel: () -> Unit = {}

    @JvmField var onProgress: (Int) -> Unit = {}

    /**
     * Receives the throwable from failureReasonFlow, after the repository has been reset.
     */
    var onError: (Throwable) -> Unit = {}

    @JvmField var onDocumentSelected: (Document) -> Unit = {}

    /**
     * The contracts are fields, so each recomposition hands the same instances to
     * rememberLauncherForActivityResult.
     */
    val permissionRequest = ActivityResultContracts.RequestPermission()
    val takePictureRequest = ActivityResultContracts.TakePicture()
    val openDocumentRequest = ActivityResultContracts.OpenDocument()

    @Composable
    fun showPhotoSheet(
        sheetState: ModalBottomSheetState,
        sheetContent: MutableState<@Composable () -> Unit>
    ) {

        // Runs once each time the composable enters composition. Because the load is launched in
        // viewModelScope rather than the effect's own scope, it is not cancelled when the sheet
        // leaves composition.
        LaunchedEffect(Unit) { viewModelScope.launch { repository.loadDocument() } }

        val context = LocalContext.current
        // remember keeps one temp file across recompositions, so the camera writes to the same
        // file that the take-picture handler later reads. A new file, with a unique IMG_…jpg name
        // in the cache directory, is created only when the composable re-enters composition.
        val file = remember { File.createTempFile("IMG_", ".jpg", context.cacheDir) }
        // The open-document result goes to a UriReader built from the context and this view model.
        // It is rebuilt only when either of these changes.
        val getContentLauncher =
            rememberLauncherForActivityResult(
                openDocumentRequest,
                remember(context, this@PhotoSheetViewModel) {
                    UriReader(context, this)
                }
            )
        // The take-picture result is a Boolean and goes to PermissionResultHandler together with
        // the temp file. Keying on the file gives a fresh handler whenever the file changes.
        val takePictureLauncher = rememberLauncherForActivityResult(
            takePictureRequest,
            remember(this@PhotoSheetViewModel, file) {
                PermissionResultHandler(this, file) as (Boolean) -> Unit
            }
        )
        // The camera permission result goes to CameraPermissionResultAction with kind 0.
        val requestPermissionLauncher = rememberLauncherForActivityResult(
            permissionRequest,
            remember(this@PhotoSheetViewModel) {
                CameraPermissionResultAction(this, 0)
            }
        )

        // SideEffect runs after every successful recomposition, so the dismiss action may run more
        // than once if the sheet recomposes while isCompleteFlow stays true.
        val showSheet by uiState.isCompleteFlow.rememberBooleanState()
        if (showSheet) {
            SideEffect(remember(this@PhotoSheetViewModel) {
                ScreenDismissAction(this) as () -> Unit
            })
        }

        val requestPermission by uiState.isReadyFlow.rememberBooleanState()
        if (requestPermission) {
            // Keying on the launcher means a re-registered launcher yields a new request action
            // instead of a stale one.
            SideEffect(remember(this@PhotoSheetViewModel, requestPermissionLauncher) {
                CameraPermissionRequest(this, requestPermissionLauncher) as () -> Unit
            })
        }
        val openCamera by uiState.isValidatingFlow.rememberBooleanState()
        // While isValidatingFlow is true, ShareFileAction receives the temp file and the
        // take-picture launcher to open the camera.
        if (openCamera) {
            SideEffect(
                remember(this@PhotoSheetViewModel, context, file, takePictureLauncher) {
                    ShareFileAction(
                        this,
                        context,
                        file,
                        launcher = takePictureLauncher
                    )
                }
            )
        }

        val openDocumentSelectionMenu by uiState.isInProgressFlow.rememberBooleanState()
        // While isInProgressFlow is true, the open-document launcher is handed to
        // FilePickerLaunch.
        if (openDocumentSelectionMenu) {
            SideEffect(remember(this@PhotoSheetViewModel, getContentLauncher) {
                FilePickerLaunch(this, getContentLauncher) as () -> Unit
            })
        }

        // document selection action
        val index = uiState.rejectionMessageFlow.collectAsState(initial = null).value
        // A non-null value from rejectionMessageFlow triggers ScreenIndexSelect. Keying on the
        // value gives each new value its own action instance.
        index?.let {
            SideEffect(remember(this@PhotoSheetViewModel, index) {
                ScreenIndexSelect(this, index) as () -> Unit
            })
        }

        val dismissDocumentSelectionMenu by uiState.isSavedFlow.rememberBooleanState()
        // reset runs before onRetry, so the owner's callback is invoked only after the repository
        // reset call.
        if (dismissDocumentSelectionMenu) {
            // kind 0 of ScreenStateAction (its other kinds read Stripe's ManageActivity and ImageHolder)
            SideEffect(remember(this@PhotoSheetViewModel) {
                { repository.reset(); onRetry() }
            })
        }

        // error handling
        val throwable = uiState.failureReasonFlow.collectAsState(initial = null).value
        throwable?.let {
            // Keyed on the throwable, so each distinct error gets its own action instance.
            // kind 0 of ScreenErrorAction (its other kind reads the payment form's state)
            SideEffect(remember(this@PhotoSheetViewModel, throwable) {
                { repository.reset(); onError(throwable) }
            })
        }

        // selected document
        val document = uiState.documentFlow.collectAsState(initial = null).value
        // Each distinct non-null document gets its own DocumentSelect action, keyed on the
        // document.
        document?.let {
            SideEffect(remember(this@PhotoSheetViewModel, document) {
                DocumentSelect(this, document) as () -> Unit
            })
        }

        // view state data access
        val fileName by uiState.errorMessageFlow.collectAsState(initial = null)
        val showFileNameError by uiState.pendingOrCheckingFlow.rememberBooleanState()
        // The text providers are invoked inside composition; before the first emission they yield
        // an empty string.
        val fileNameErrorMessage =
            uiState.documentNameTextFlow.collectAsState(initial = null).value?.invoke(currentComposer, 0).orEmpty()
        // Focusing the document name field writes SavedState directly into the repository's state
        // holder.
        val onFocusDocumentName =
            // kind 0 of ScreenResultAction (its other kind reads Stripe's PaymentAuthWebViewActivity)
            remember(this@PhotoSheetViewModel) {
                { repository.state.state.value = UploadState.UploadStates.SavedState }
            }
        val country = uiState.scanningMessageFlow.collectAsState(initial = null).value?.invoke(currentComposer, 0).orEmpty()
        val showCountryError by uiState.scanCompleteMessageFlow.rememberBooleanState()
        val countryErrorMessage =
            uiState.scanResultMessageFlow.collectAsState(initial = null).value?.invoke(currentComposer, 0).orEmpty()
        val onFocusCountry =
            remember(this@PhotoSheetViewModel) {
                // The focus callback for the country field is created once per view model.
                CountryFocusAction(this, 0)
            }
        val showCountries by uiState.scanMessageFlow.rememberBooleanState()
        // default flag drawable resource id
        val flagIcon by uiState.scanIconFlow.collectAsState(initial = 2131231210)
        val countryCode = uiState.scanStatusMessageFlow.collectAsState(initial = null).value?.invoke(currentComposer, 0).orEmpty()
        // The eleven collected values and the two focus callbacks are passed in this positional
        // order, so the parameter order of showSsnSection must match.
        showSsnSection(
            fileName,
            showFileNameError,
            fileNameErrorMessage,
            onFocusDocumentName,
            country,
            showCountryError,
            countryErrorMessage,
            onFocusCountry,
            showCountries,
            flagIcon,
            countryCode
        )

        // The loadingFlow flag and a SheetStateChangeAction are handed to applyVisibility for
        // sheetState.
        val showError by uiState.loadingFlow.rememberBooleanState()
        sheetState.applyVisibility(
            showError,
            remember(this@PhotoSheetViewModel) { SheetStateChangeAction(this, 0) }
        )

        // sheetContent is reassigned on every recomposition. Its three callbacks are remembered,
        // so their identities stay stable across these reassignments.
        sheetContent.value = {
            showPhotoSheet(
                // kind 0 of ScreenWebAction (its other kind is a Stripe web view's renderer)
                remember(this@PhotoSheetViewModel) {
                    { repository.reset() }
                },
                // kind 0 of ScreenLaunchAction (its other kind builds Stripe's request headers)
                // With the camera allowed the camera opens (Pending); when Android asks for a rationale,
                // the denied dialog shows (Cancelled); otherwise the permission is requested (Uploaded),
                // which is also the case before the first request and after a permanent denial.
                remember(this@PhotoSheetViewModel) {
                    {
                        // Precondition: the file helper's context must be an Activity, or this
                        // cast throws ClassCastException. The permission checks below need an
                        // Activity.
                        val activity = repository.fileHelper.context as Activity
                        repository.state.state.value = when {
                            ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED -> UploadState.UploadStates.PendingState
                            ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA") -> UploadState.UploadStates.CancelledState
                            else -> UploadState.UploadStates.UploadedState
                        }
                    }
                },
                remember(this@PhotoSheetViewModel) {
                    // The third callback is a CameraStateAction bound to this view model.
                    CameraStateAction(this@PhotoSheetViewModel) as () -> Unit
                }
            )
        }

        // isCancelledFlow shows the dialog that follows a camera permission denial.
        val displayCameraPermissionDeniedDialog by uiState.isCancelledFlow.rememberBooleanState()
        if (displayCameraPermissionDeniedDialog) {
            // The confirm button runs ContextClearAction on the context. The dismiss button writes
            // LoadingState.
            AlertDialog(
                onDismissRequest = remember(context) { DialogDismissAction(context, 0) },
                confirmButton = {
                    Button(
                        onClick = remember(context) { ContextClearAction(context) as () -> Unit },
                        content = primaryLabelLambda
                    )
                },
                dismissButton = {
                    Button(
                        // kind 0 of ScreenStateOrRefreshAction (its other kind is the payment screen's next step)
                        onClick = remember(this@PhotoSheetViewModel) {
                            { repository.state.state.value = UploadState.UploadStates.LoadingState }
                        },
                        content = secondaryLabelLambda
                    )
                },
                title = cancelLabelLambda,
                text = deleteLabelLambda
            )
        }
    }

    /**
     * Upload file
     * @param file file to be uploaded
     */
    suspend fun uploadFile(file: File) {
        try {
            // readBytes loads the whole file into memory before the upload starts.
            val bytes = file.readBytes()
            // The MIME type is fixed at "image/jpg", whatever the file actually contains.
            repository.uploadDocument(
                file = bytes,
                fileName = file.name,
                mimeType = "image/jpg"
            )
        } catch (exception: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate. This catch must come before the
            // Throwable catch, which would otherwise swallow the cancellation and mark the upload
            // as rejected.
            throw exception
        } catch (exception: Throwable) {
            // Any other failure, from reading the file or from the upload, sets RejectedState. The
            // exception itself is not passed on.
            repository.state.state.value = UploadState.UploadStates.RejectedState
        }
    }

    /**
     * Upload bytes
     */
    suspend fun uploadBytes(bytes: ByteArray, fileName: String, mimeType: String) {
        // Unlike uploadFile, this has no catch, so upload failures propagate to the calling
        // coroutine.
        repository.uploadDocument(file = bytes, fileName = fileName, mimeType = mimeType)
    }

    /**
     * Implements a suspend function type so an instance can be passed to launch as its block. The
     * scope argument is ignored.
     */
    class UploadFileCoroutine(val file: File, val viewModel: PhotoSheetViewModel) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = viewModel.uploadFile(file)
    }

    class UploadBytesCoroutine(
        val viewModel: PhotoSheetViewModel,
        val bytes: ByteArray,
        val fileName: String,
        val mimeType: String,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Forwards the stored bytes, name and MIME type to uploadBytes. Failures reach the
         * launching coroutine.
         */
        override suspend fun invoke(scope: CoroutineScope) = viewModel.uploadBytes(bytes, fileName, mimeType)
    }
}
