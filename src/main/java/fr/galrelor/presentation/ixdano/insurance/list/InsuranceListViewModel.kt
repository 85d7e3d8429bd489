/*
 * A Compose screen controller for the insurance list. Content reads boolean and value flows from
 * InsuranceListStates and turns each one that fires into an action: a write of a new
 * InsuranceState to the store reached as viewModel.viewModel, a call to a host-assigned callback,
 * or the launch of a camera-permission, photo-capture or document-picker activity. All of these
 * flows, along with the handlers in a PictureBottomSheetState, also drive showStepScreens. The
 * host assigns the callback properties, which do nothing until it does. The upload builders return
 * suspend lambdas, and nothing uploads until a caller launches one.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import app.convention.ConventionInfo
import app.insurance.form.CancelCallback
import app.insurance.form.CapturedImageCallback
import app.insurance.form.ConfirmCallback
import app.insurance.form.DismissCallback
import app.insurance.form.showStepScreens
import app.insurance.form.ItemCallback
import app.insurance.form.OpenSettingsCallback
import app.insurance.form.PhotoImportCallback
import app.insurance.form.PictureBottomSheetState
import app.insurance.form.RetryCallback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.login.StateUpdateAction
import app.di3.InsuranceNavigationAction
import app.partner.InputChangeHandler
import app.partner.ValidationHandler
import app.ui.resources.NullableStringResources.NullableStringResource
import app.util2.rememberBooleanState
import java.io.File
import java.util.UUID

/**
 * The presenter exposes analytics, logger, showLanding, uploadPicture and a store. The store's
 * state, flag, error, formValue and payerKindFlow are the values this class reads and writes.
 */
class InsuranceListViewModel(
    val viewModel: InsuranceListPresenter,
    private val uiState: InsuranceListStates,
) : ViewModel() {

    /**
     * The five callback properties start as no-ops. The host sets them to react when a matching
     * flow fires inside Content.
     */
    var onFirstAction: () -> Unit = {}
    var onSecondAction: () -> Unit = {}
    var onInsuranceSelected: (UUID) -> Unit = {}
    var onPairSelected: (ConventionInfo, UUID?) -> Unit = { _, _ -> }
    var onValueSelected: (InsuranceListStore.FormValue) -> Unit = {}
    /**
     * The contracts are created once per ViewModel, so the launchers registered in Content get the
     * same contract objects on every composition.
     */
    private val permissionContract = ActivityResultContracts.RequestPermission()
    private val takePictureContract = ActivityResultContracts.TakePicture()
    private val openDocumentContract = ActivityResultContracts.OpenDocument()

    @Composable
    fun Content() {
        // The Unit key makes this event log once each time Content enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) { viewModel.analytics.logEvent("CreateHealthInsuranceDisplayed") }

        val context = LocalContext.current
        // The temp file is created once and remembered, for example as IMG_ followed by random
        // digits and .jpg in the cache directory. The capture callback and the FileProvider URI
        // both use this same file, so the camera writes where the callback reads.
        val imageFile = remember { File.createTempFile("IMG_", ".jpg", context.cacheDir) }

        // Sélection d'un document (image ou PDF)
        val documentLauncher = rememberLauncherForActivityResult(
            contract = openDocumentContract,
            onResult = remember(context, this) {
                // The callback receives the Uri that OpenDocument returns, which is null if the
                // user backs out.
                PhotoImportCallback(
                    context,
                    this,
                )
            },
        )

        // Prise de photo dans le fichier temporaire
        val pictureCaptureLauncher = rememberLauncherForActivityResult(
            contract = takePictureContract,
            onResult = remember(this, imageFile) { CapturedImageCallback(this, imageFile) },
        )

        // Demande d'autorisation d'accès à l'appareil photo
        val cameraPermissionLauncher = rememberLauncherForActivityResult(
            contract = permissionContract,
            onResult = remember(this) { InputChangeHandler(this, 1) },
        )

        // The first two flows set the state back to PendingState before the host callback runs.
        // This way the callback sees the store already moved off its previous state.
        if (uiState.firstLabelFlow.rememberBooleanState().value) {
            viewModel.viewModel.state.value = InsuranceListStore.InsuranceState.PendingState
            onFirstAction()
        }
        if (uiState.secondLabelFlow.rememberBooleanState().value) {
            viewModel.viewModel.state.value = InsuranceListStore.InsuranceState.PendingState
            onSecondAction()
        }
        // The flows that start a launcher call showLanding on the presenter first. This one
        // requests the CAMERA permission, and its result goes to InputChangeHandler.
        if (uiState.thirdLabelFlow.rememberBooleanState().value) {
            viewModel.showLanding()
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
        // The FileProvider authority must match a provider declared in the app manifest, or
        // getUriForFile throws IllegalArgumentException.
        if (uiState.isAmeFlow.rememberBooleanState().value) {
            viewModel.showLanding()
            pictureCaptureLauncher.launch(
                FileProvider.getUriForFile(context, "com.galrelor.app.android.fileprovider", imageFile)!!
            )
        }
        // The MIME array lets the picker offer any image type or a PDF.
        if (uiState.showZero.rememberBooleanState().value) {
            viewModel.showLanding()
            documentLauncher.launch(arrayOf("image/*", "application/pdf"))
        }
        // The initial value of null means nothing runs until the flow emits a real id.
        uiState.selectedInsuranceUuid.collectAsState(null).value?.let { id ->
            viewModel.showLanding()
            onInsuranceSelected(id)
        }
        // The pair is destructured, and its UUID half may be null. That null is passed on to
        // onPairSelected unchanged.
        uiState.selectedInsurancePair.collectAsState(null).value?.let { (convention, id) ->
            viewModel.showLanding()
            onPairSelected(convention, id)
        }
        // Unlike the two selections above, a form value resets the state to PendingState instead
        // of calling showLanding.
        uiState.selectedInsurance.collectAsState(null).value?.let {
            viewModel.viewModel.state.value = InsuranceListStore.InsuranceState.PendingState
            onValueSelected(it)
        }

        // Each handler is wrapped in remember, keyed on this and, where it is used, on context.
        // This keeps the same lambda or callback instance across recompositions while those keys
        // stay the same.
        showStepScreens(
            PictureBottomSheetState(
                elevation = uiState.progress.collectAsState(0f).value,
                isTakePictureEnabled = uiState.loadingFlow.rememberBooleanState().value,
                isGalleryEnabled = uiState.insuranceFlow.rememberBooleanState().value,
                isCloseVisible = uiState.exitFlow.rememberBooleanState().value,
                isNavigationVisible = uiState.selectionFlow.rememberBooleanState().value,
                onBottomSheetVisibilityChange = remember(this) { ValidationHandler(this, 1) },
                // app.sheet.NavigationOrConfigAction's kind 2, done here: its other kinds name n8.m_2 and ContactDetails
                onBottomSheetCloseClick = remember(this) { { viewModel.viewModel.state.value = InsuranceListStore.InsuranceState.SelectedState } },
                // app.login.AuthEnterAndCameraAction's kind 1, done here where the activity is at hand: the presenter in
                // this shape holds none (its other shape read it from presenter.imageRepository)
                onTakePictureClick = remember(this, context) {
                    {
                        // The cast throws ClassCastException unless Content is hosted with an
                        // Activity as its LocalContext.
                        val activity = context as Activity
                        // The permission check picks the next state. If CAMERA is already granted,
                        // the state becomes ClosedState. If it is denied and the platform asks for
                        // a rationale, the state becomes ErrorState. Otherwise, for example on a
                        // first request, it becomes LoadedState.
                        viewModel.viewModel.state.value = when {
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==
                                PackageManager.PERMISSION_GRANTED -> InsuranceListStore.InsuranceState.ClosedState
                            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA) ->
                                InsuranceListStore.InsuranceState.ErrorState
                            else -> InsuranceListStore.InsuranceState.LoadedState
                        }
                    }
                },
                onGalleryClick = remember(this) { { StateUpdateAction(this, 1).invoke() } },
                onNavigationClick = remember(this) { DismissCallback(this) },
                isNextEnabled = uiState.modeFlow.rememberBooleanState().value,
                // actions.InsuranceSkipAction's kind 1, done here: its kind 0 and its switch name classes that exist nowhere
                onNextButtonClick = remember(this) {
                    {
                        // The next button maps the chosen payer kind to a state. Mutual gives
                        // PendingState, None logs a skip event and then gives DefaultState, and
                        // Other gives NoInsuranceState.
                        val store = viewModel.viewModel
                        when (store.payerKindFlow.value) {
                            InsuranceListStore.PayerKind.Mutual -> store.state.value = InsuranceListStore.InsuranceState.PendingState
                            InsuranceListStore.PayerKind.None -> {
                                viewModel.analytics.logEvent("CreateHealthinsuranceClickSkip")
                                store.state.value = InsuranceListStore.InsuranceState.DefaultState
                            }
                            InsuranceListStore.PayerKind.Other -> store.state.value = InsuranceListStore.InsuranceState.NoInsuranceState
                            // With no payer kind chosen, only an error is logged, and the state
                            // stays as it was.
                            null -> viewModel.logger.logError(
                                "InsuranceListController",
                                "User can click on next button while insuranceChoice is null",
                            )
                        }
                    }
                },
                isMutualChoiceEnabled = uiState.modeChangeFlow.rememberBooleanState().value,
                onMutualChoiceClick = remember(this) { InsuranceNavigationAction(this, 1) },
                isNoneChoiceEnabled = uiState.modeStateFlow.rememberBooleanState().value,
                onNoneChoiceClick = remember(this) { ItemCallback(this) },
                isOtherChoiceEnabled = uiState.modeFilterFlow.rememberBooleanState().value,
                onOtherChoiceClick = remember(this) { RetryCallback(this) },
                isC2SEnabled = uiState.insuranceStateFlow.rememberBooleanState().value,
                // app.consultation.state.StateUpdateOrNavigate's kind 1, done here: its kind 0 needs ConsultationsScreen.viewModel
                onC2SClick = remember(this) { { viewModel.viewModel.formValue.value = InsuranceListStore.FormValue.C2S } },
                isExitC2SEnabled = uiState.exitStateFlow.rememberBooleanState().value,
                onExitC2SClick = remember(this) { CancelCallback(this) },
                isAMEEnabled = uiState.ameFlow.rememberBooleanState().value,
                onAMEClick = remember(this) { ConfirmCallback(this) },
                isOtherInsuranceEnabled = uiState.hasSelectionFlow.rememberBooleanState().value,
                // app.conversation2.FeedbackAction's kind 1 (its kind 0 needs ContinueFragment) posts a Refresh on the store's
                // events flow, which InsuranceListStore does not hold and nothing reads: nothing to do here
                onOtherInsuranceNextButtonClick = remember(this) { {} },
                messageRes = uiState.messageIdFlow.collectAsState(null).value,
                // app.conversation2.ResetFormAction's kind 2 (its kinds 0 and 1 need ContinueFragment, FamilyMemberActions) posts
                // an Update on the store's events flow, which InsuranceListStore does not hold and nothing reads: nothing to do here
                onInfoBottomSheetNextButtonClick = remember(this) { {} },
                isLoading = uiState.errorMessageFlow.rememberBooleanState().value,
                infoMessage = NullableStringResource(uiState.errorMessageFlowString.collectAsState(null).value),
                // app.patientfile2.PatientFileActionTask's kind 1, done here: its kind 0 needs ProfileFlagResetAction
                onToastDismissed = remember(this) { { viewModel.viewModel.flag.value = false; viewModel.viewModel.error.value = null } },
                isSettingsAvailable = remember { InsuranceListStates.InstanceStateFlow(uiState.stateFlow) }.rememberBooleanState().value,
                isRationaleVisible = uiState.hasExitFlow.rememberBooleanState().value,
                onSettingsButtonClick = remember(context) { OpenSettingsCallback(context) },
                // app.consultation.ui.ViewModelAction's kind 2, done here: its kind 0 needs DetailsViewModel
                onRationaleDismissRequest = remember(this) { { viewModel.viewModel.state.value = InsuranceListStore.InsuranceState.PendingState } },
            ),
        )
    }

    // Envoi de la photo prise ; toute erreur est signalée à l'écran
    fun uploadImageJob(file: File?): suspend CoroutineScope.() -> Unit = {
        try {
            // A null file throws on !! here. That throw, like any read or upload failure, is
            // caught and only sets uploadError, so the error is reported on screen; only
            // cancellation is rethrown.
            viewModel.uploadPicture(file!!.readBytes(), file.name, "image/jpg")
        } catch (e: CancellationException) {
            // CancellationException is rethrown so that cancelling the launching scope still stops
            // this job. The broad Throwable catch below would otherwise swallow it.
            throw e
        } catch (e: Throwable) {
            // Setting flag to true is what brings up the on-screen error. onToastDismissed in
            // Content sets flag back to false and clears error.
            viewModel.viewModel.flag.value = true
        }
    }

    /**
     * Unlike uploadImageJob, this builder has no catch, so any failure from uploadPicture
     * propagates to whatever scope runs the returned lambda.
     */
    fun uploadBytesJob(
        bytes: ByteArray,
        name: String,
        mimeType: String,
    ): suspend CoroutineScope.() -> Unit = {
        viewModel.uploadPicture(bytes, name, mimeType)
    }
}
