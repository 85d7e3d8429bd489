package fr.galrelor.presentation.ixdano.insurance.list

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import app.consultation.state.StateUpdateOrNavigate
import app.consultation.ui.ViewModelAction
import app.convention.ConventionInfo
import app.conversation2.FeedbackAction
import app.conversation2.ResetFormAction
import files.readFileBytes
import app.insurance.form.CancelCallback
import app.insurance.form.CapturedImageCallback
import app.insurance.form.ConfirmCallback
import app.insurance.form.DismissCallback
import app.insurance.form.InsuranceScreens
import app.insurance.form.ItemCallback
import app.insurance.form.OpenSettingsCallback
import app.insurance.form.PhotoImportCallback
import app.insurance.form.PictureBottomSheetState
import app.insurance.form.RetryCallback
import actions.InsuranceSkipAction
import kotlinx.coroutines.CoroutineScope
import logging.logEvent
import app.login.AuthEnterAndCameraAction
import app.login.StateUpdateAction
import app.di3.InsuranceNavigationAction
import app.partner.InputChangeHandler
import app.partner.ValidationHandler
import app.patientfile2.PatientFileActionTask
import resources.nullableStringResource
import app.sheet.NavigationOrConfigAction
import util.rememberBooleanState
import java.io.File
import java.util.UUID

class InsuranceListViewModel(
    private val viewModel: InsuranceListPresenter,
    private val uiState: InsuranceListStates,
) : ViewModel() {

    /**
     * The callbacks default to no-ops so that Content can run before the host assigns them.
     */
    var onFirstAction: () -> Unit = {}
    var onSecondAction: () -> Unit = {}
    var onInsuranceSelected: (UUID) -> Unit = {}
    var onPairSelected: (ConventionInfo, UUID) -> Unit = { _, _ -> }
    var onValueSelected: (InsuranceListController.Item) -> Unit = {}
    /**
     * These hold contracts, not launchers. Content registers them through
     * rememberLauncherForActivityResult.
     */
    private val permissionLauncher = ActivityResultContracts.RequestPermission()
    private val takePictureLauncher = ActivityResultContracts.TakePicture()
    private val openDocumentLauncher = ActivityResultContracts.OpenDocument()

    @Composable
    fun Content() {
        LaunchedEffect(Unit) { logEvent(viewModel.analytics, "CreateHealthInsuranceDisplayed") }

        val context = LocalContext.current
        // remember keeps a single temp file across recompositions, so the capture launcher and its
        // callback (keyed on imageFile) always refer to the same file. getUriForFile throws if the
        // provider's configured paths don't cover cacheDir.
        val imageFile = remember { File.createTempFile("IMG_", ".bmp", context.cacheDir) }

        // Sélection d'un document (image ou PDF)
        val documentLauncher = rememberLauncherForActivityResult(
            contract = openDocumentLauncher,
            onResult = remember(context, this) {
                PhotoImportCallback(
                    context,
                    this,
                )
            },
        )

        // Prise de photo dans le fichier temporaire
        val pictureCaptureLauncher = rememberLauncherForActivityResult(
            contract = takePictureLauncher,
            onResult = remember(this, imageFile) { CapturedImageCallback(this, imageFile) },
        )

        // Demande d'autorisation d'accès à l'appareil photo
        val cameraPermissionLauncher = rememberLauncherForActivityResult(
            contract = permissionLauncher,
            onResult = remember(this) { InputChangeHandler(this, 1) },
        )

        // Each flag branch runs again on every recomposition in which its flag still reads true.
        // The controller goes back to Idle before the host callback runs.
        if (uiState.firstActionFlow.rememberBooleanState().value) {
            viewModel.controller.state.value = InsuranceListController.State.Idle
            onFirstAction()
        }
        if (uiState.secondActionFlow.rememberBooleanState().value) {
            viewModel.controller.state.value = InsuranceListController.State.Idle
            onSecondAction()
        }
        // The landing view is restored before the system permission dialog is launched.
        if (uiState.cameraPermissionFlow.rememberBooleanState().value) {
            viewModel.showLanding()
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
        // The camera writes into imageFile through a content URI, because the camera app cannot
        // write to this app's cache directory directly.
        if (uiState.takePictureFlow.rememberBooleanState().value) {
            viewModel.showLanding()
            pictureCaptureLauncher.launch(
                FileProvider.getUriForFile(context, "com.galrelor.app.android.fileprovider", imageFile)!!
            )
        }
        if (uiState.openDocumentFlow.rememberBooleanState().value) {
            viewModel.showLanding()
            // Any image type or a PDF can be picked.
            documentLauncher.launch(arrayOf("image/*", "application/pdf"))
        }
        // collectAsState starts at null, so nothing fires until the flow emits an id. Each
        // non-null value restores landing and then forwards the id.
        uiState.insuranceSelectedFlow.collectAsState(null).value?.let { id ->
            viewModel.showLanding()
            onInsuranceSelected(id)
        }
        uiState.conventionSelectedFlow.collectAsState(null).value?.let { (convention, id) ->
            viewModel.showLanding()
            onPairSelected(convention, id)
        }
        uiState.itemSelectedFlow.collectAsState(null).value?.let {
            viewModel.controller.state.value = InsuranceListController.State.Idle
            onValueSelected(it)
        }

        // The callback objects are remembered with this or context as the key, so they are built
        // once and reused across recompositions. They are rebuilt only when the key changes.
        InsuranceScreens.showStepScreens(
            PictureBottomSheetState(
                insurances = uiState.repository.collectAsState(0f).value,
                loading = uiState.loadingFlow.rememberBooleanState().value,
                skipInsurance = uiState.insuranceFlow.rememberBooleanState().value,
                snapshot = uiState.exitFlow.rememberBooleanState().value,
                actions = uiState.selectionFlow.rememberBooleanState().value,
                dismissed = remember(this) { ValidationHandler(this, 1) },
                submit = remember(this) { NavigationOrConfigAction(this, 2) },
                toggleSnapshot = remember(this) { AuthEnterAndCameraAction(this, 1) },
                listen = remember(this) { StateUpdateAction(this, 1) },
                open = remember(this) { DismissCallback(this) },
                modeFlow = uiState.modeFlow.rememberBooleanState().value,
                onStateChanged = remember(this) { InsuranceSkipAction(this, 1) },
                selectionListener = uiState.modeChangeFlow.rememberBooleanState().value,
                onLoadingStateChanged = remember(this) { InsuranceNavigationAction(this, 1) },
                onError = uiState.modeStateFlow.rememberBooleanState().value,
                onItemSelected = remember(this) { ItemCallback(this) },
                frontImage = uiState.modeFilterFlow.rememberBooleanState().value,
                backImage = remember(this) { RetryCallback(this) },
                transitionToUpdate = uiState.insuranceStateFlow.rememberBooleanState().value,
                saveFile = remember(this) { StateUpdateOrNavigate(this, 1) },
                goToBeneficiary = uiState.exitStateFlow.rememberBooleanState().value,
                dismiss = remember(this) { CancelCallback(this) },
                viewInitialized = uiState.ameFlow.rememberBooleanState().value,
                keepViewDuringLifecycle = remember(this) { ConfirmCallback(this) },
                onFetch = uiState.hasSelectionFlow.rememberBooleanState().value,
                displayed = remember(this) { FeedbackAction(this, 1) },
                animationInterval = uiState.messageIdFlow.collectAsState(null).value,
                onAnimationCompleted = remember(this) { ResetFormAction(this, 2) },
                fromRegister = uiState.combinedFlow.rememberBooleanState().value,
                error = nullableStringResource(uiState.errorMessageFlow.collectAsState(null).value),
                inflate = remember(this) { PatientFileActionTask(this, 1) },
                cameraState = uiState.cameraStateFlow.rememberBooleanState().value,
                imageUploading = uiState.imageUploadingFlow.rememberBooleanState().value,
                goToSettings = remember(context) { OpenSettingsCallback(context) },
                onOutsideClick = remember(this) { ViewModelAction(this, 2) },
            ),
        )
    }

    // Envoi de la photo prise ; toute erreur est signalée à l'écran
    fun uploadImageJob(file: File?): suspend CoroutineScope.() -> Unit = {
        try {
            // A null file throws on !! here. That throw, like any read or upload failure, is
            // caught and only sets uploadError, so the error is reported on screen and nothing is
            // rethrown.
            viewModel.uploadPicture(readFileBytes(file!!), file.name, "image/jpg")
        } catch (e: Throwable) {
            viewModel.controller.uploadError.value = true
        }
    }

    /**
     * There is no try/catch here, so failures reach whatever coroutine runs the returned job,
     * unlike uploadImageJob.
     */
    fun uploadBytesJob(
        bytes: ByteArray,
        name: String,
        mimeType: String,
    ): suspend CoroutineScope.() -> Unit = {
        viewModel.uploadPicture(bytes, name, mimeType)
    }
}
