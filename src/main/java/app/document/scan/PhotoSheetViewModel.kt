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
import app.util.rememberBooleanState
import app.visibility.applyVisibility
import fr.galrelor.presentation.document.Document
import java.io.File
import kotlinx.coroutines.launch
import x0.j2_2

/**
 * View model behind the photo sheet: picks or takes a picture and uploads it.
 */
class PhotoSheetViewModel(
    val repository: DocumentUploadPresenter,
    val uiState: DocumentStatusFlows,
) : ViewModel() {

    var onRetry: () -> Unit = {}
    var onCancel: () -> Unit = {}

    var onProgress: (Int) -> Unit = {}

    var onError: (Throwable) -> Unit = {}

    var onDocumentSelected: (Document) -> Unit = {}

    val permissionRequest = ActivityResultContracts.RequestPermission()
    val takePictureRequest = ActivityResultContracts.TakePicture()
    val openDocumentRequest = ActivityResultContracts.OpenDocument()

    @Composable
    fun showPhotoSheet(
        sheetState: j2_2,
        sheetContent: MutableState<@Composable () -> Unit>
    ) {

        // Runs once per entry into composition, but the load is started in viewModelScope, so
        // leaving the composition does not cancel it.
        LaunchedEffect(Unit) { viewModelScope.launch { repository.loadDocument() } }

        val context = LocalContext.current
        // Created once per entry into composition and reused across recompositions, so the camera
        // action and the take-picture callback both see the same temp file in the cache directory.
        val file = remember { File.createTempFile("IMG_", ".bmp", context.cacheDir) }
        // Launchers are registered on every composition, before any SideEffect below can launch
        // them; their callbacks are remembered so recompositions reuse the same instances.
        val getContentLauncher =
            rememberLauncherForActivityResult(
                openDocumentRequest,
                remember(context, this@PhotoSheetViewModel) {
                    UriReader(context, this)
                }
            )
        val takePictureLauncher = rememberLauncherForActivityResult(
            takePictureRequest,
            remember(this@PhotoSheetViewModel, file) {
                PermissionResultHandler(this, file)
            }
        )
        val requestPermissionLauncher = rememberLauncherForActivityResult(
            permissionRequest,
            remember(this@PhotoSheetViewModel) {
                CameraPermissionResultAction(this, 0)
            }
        )

        val showSheet by rememberBooleanState(state = uiState.closeScreen)
        if (showSheet) {
            SideEffect(remember(this@PhotoSheetViewModel) {
                ScreenDismissAction(this)
            })
        }

        val requestPermission by rememberBooleanState(uiState.requestCameraPermission)
        // SideEffect runs after every recomposition that reaches this branch, not once per change,
        // so the request fires again for as long as the flag stays true.
        if (requestPermission) {
            SideEffect(remember(this@PhotoSheetViewModel, requestPermissionLauncher) {
                CameraPermissionRequest(this, requestPermissionLauncher)
            })
        }
        val openCamera by rememberBooleanState(uiState.openCamera)
        if (openCamera) {
            SideEffect(
                remember(this@PhotoSheetViewModel, context, file, takePictureLauncher) {
                    ShareFileAction(
                        this,
                        context,
                        file,
                        takePictureLauncher = takePictureLauncher
                    )
                }
            )
        }

        val openDocumentSelectionMenu by rememberBooleanState(uiState.openDocumentPicker)
        if (openDocumentSelectionMenu) {
            SideEffect(remember(this@PhotoSheetViewModel, getContentLauncher) {
                FilePickerLaunch(this, getContentLauncher)
            })
        }

        // document selection action
        val index = uiState.selectedIndex.collectAsState(initial = null).value
        index?.let {
            // Keyed on index, so a new action is built whenever the selected index changes; a null
            // index runs nothing.
            SideEffect(remember(this@PhotoSheetViewModel, index) {
                ScreenIndexSelect(this, index)
            })
        }

        val dismissDocumentSelectionMenu by rememberBooleanState(uiState.dismissDocumentSelection)
        if (dismissDocumentSelectionMenu) {
            SideEffect(remember(this@PhotoSheetViewModel) {
                ScreenStateAction(this, 0)
            })
        }

        // error handling
        val throwable = uiState.error.collectAsState(initial = null).value
        throwable?.let {
            // Keyed on the throwable, so each distinct error gets its own action instance.
            SideEffect(remember(this@PhotoSheetViewModel, throwable) {
                ScreenErrorAction(0, this, throwable)
            })
        }

        // selected document
        val document = uiState.selectedDocument.collectAsState(initial = null).value
        document?.let {
            SideEffect(remember(this@PhotoSheetViewModel, document) {
                DocumentSelect(this, document)
            })
        }

        // view state data access
        val fileName by uiState.fileName.collectAsState(initial = null)
        val showFileNameError by rememberBooleanState(uiState.showFileNameError)
        // The initial value is a composable lambda, invoked with value() so the text is resolved
        // inside composition; before the first emission it yields an empty string.
        val fileNameErrorMessage =
            uiState.fileNameErrorMessage.collectAsState(initial = @Composable { "" }).value()
        val onFocusDocumentName =
            remember(this@PhotoSheetViewModel) {
                ScreenResultAction(this, 0)
            }
        val country = uiState.country.collectAsState(initial = @Composable { "" }).value()
        val showCountryError by rememberBooleanState(uiState.showCountryError)
        val countryErrorMessage =
            uiState.countryErrorMessage.collectAsState(initial = @Composable { "" }).value()
        val onFocusCountry =
            remember(this@PhotoSheetViewModel) {
                CountryFocusAction(this, 0)
            }
        val showCountries by rememberBooleanState(uiState.showCountries)
        // default flag drawable resource id
        val flagIcon by uiState.flagIcon.collectAsState(initial = 2131231210)
        val countryCode = uiState.countryCode.collectAsState(initial = @Composable { "" }).value()
        SsnComposables.showSsnSection(
            directory = fileName,
            showError = showFileNameError,
            error = fileNameErrorMessage,
            onFocus = onFocusDocumentName,
            country = country,
            showCountryError = showCountryError,
            countryError = countryErrorMessage,
            onFocusCountry = onFocusCountry,
            showCountries = showCountries,
            flagIcon = flagIcon,
            countryCode = countryCode
        )

        val showError by rememberBooleanState(uiState.sheetVisible)
        applyVisibility(
            sheetState = sheetState,
            shouldShow = showError,
            onDismiss = remember(this@PhotoSheetViewModel) { SheetStateChangeAction(this, 0) }
        )

        // Reassigned on every recomposition; the sheet host renders whatever lambda is stored
        // here.
        sheetContent.value = {
            SsnComposables.showPhotoSheet(
                onDocumentResult = remember(this@PhotoSheetViewModel) {
                    ScreenWebAction(this@PhotoSheetViewModel, 0)
                },
                onShareDocument = remember(this@PhotoSheetViewModel) {
                    ScreenLaunchAction(this@PhotoSheetViewModel, 0)
                },
                onTakePicture = remember(this@PhotoSheetViewModel) {
                    CameraStateAction(this@PhotoSheetViewModel)
                }
            )
        }

        // The dialog stays on screen only while this flag is true; its buttons act through the
        // flows, not by local state.
        val displayCameraPermissionDeniedDialog by rememberBooleanState(uiState.showCameraPermissionDeniedDialog)
        if (displayCameraPermissionDeniedDialog) {
            AlertDialog(
                onDismissRequest = remember(context) { DialogDismissAction(context, 0) },
                confirmButton = {
                    Button(
                        onClick = remember(context) { ContextClearAction(context) },
                        content = primaryLabelLambda
                    )
                },
                dismissButton = {
                    Button(
                        onClick = remember(this@PhotoSheetViewModel) {
                            ScreenStateOrRefreshAction(this, 0)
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
            // The whole file is read into memory before the upload starts.
            val bytes = file.readBytes()
            repository.uploadDocument(
                file = bytes,
                fileName = file.name,
                mimeType = "image/jpg"
            )
        } catch (exception: Throwable) {
            // A failure in reading or uploading is never rethrown; it surfaces only as
            // RejectedState on the repository state.
            repository.state.state.value = UploadState.UploadStates.RejectedState
        }
    }

    /**
     * Upload bytes
     */
    suspend fun uploadBytes(bytes: ByteArray, fileName: String, mimeType: String) {
        // Unlike uploadFile, failures here are not caught and propagate to the caller.
        repository.uploadDocument(file = bytes, fileName = fileName, mimeType = mimeType)
    }
}
