/*
 * Holds the profile screen's handler slots and draws its Compose UI. Construction points
 * MainScreen and PhotoSheetViewModel callbacks at wrappers around this instance. renderRoot asks
 * the store to load once, then lays out the top bar, header, menu, step content, one of three
 * panes picked by uiState.contentMode, and a toast built from uiState fields whose dismiss clears
 * the store.
 */
package app.settings.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.attachment.state.MainScreen
import app.document.scan.PhotoSheetViewModel
import app.settings.profile.header.ProfileHeader
import app.ui.components.showToast as DSToast
import designsystem.DSModalBottomSheetLayout
import designsystem.DSTopBar
import fr.galrelor.databinding.FragmentProfileContainerBinding
import fr.galrelor.R
import fr.galrelor.presentation.document.Document
import fr.galrelor.presentation.settings.profile.health.HealthFragment
import java.util.UUID
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class ProfileContainerViewModel(
    @JvmField val store: PatientLoader,
    val uiState: ProfileStateMapper,
    val mainScreen: MainScreen,
    val photoSheet: PhotoSheetViewModel,
) : ViewModel() {
    /**
     * Lateinit: it must be set before the back arrow is tapped, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onBack: () -> Unit
    /**
     * HealthBindingInit assigns this when the patient file binding updates, and any earlier read
     * throws.
     */
    lateinit var healthFragment: HealthFragment
    var onRetry: () -> Unit = {}
    var onClose: () -> Unit = {}
    /**
     * The default string handlers here and below are no-op callbacks that ignore their input.
     */
    var onIbanChanged: (String) -> Unit = IgnoreStringCallback()
    var onHolderChanged: (String) -> Unit = {}
    var onBicChanged: (String) -> Unit = SinkStringCallback()
    var onCountryChanged: (String) -> Unit = {}
    var onBranchChanged: (String) -> Unit = DiscardStringCallback()
    var onSubmit: () -> Unit = {}
    var onDocumentSelected: (Document) -> Unit = {}
    /** The profile's entries: identity edit (patient file id), INS detail (patient id), SSN edit. */
    var onIdentityEdit: (String) -> Unit = {}
    var onInsDetail: (String) -> Unit = {}
    var onInsDocument: (String) -> Unit = {}
    var onSsnEdit: () -> Unit = {}
    var onDocumentClick: (Document) -> Unit = {}

    /**
     * This runs at construction, so the child models' callback slots point at wrappers around this
     * instance before any render method runs.
     */
    init {
        mainScreen.onRetry = MainScreenRetryCallback(this)
        mainScreen.onQueryChange = QueryChangeCallback(this, 1)
        mainScreen.onDismissError = DismissErrorCallback(this, 1)
        mainScreen.onSelectItem = SelectItemCallback(this, 1)
        mainScreen.onAction = MainScreenActionCallback(this, 0)
        photoSheet.onCancel = PhotoSheetCancelCallback(this, 0)
        photoSheet.onRetry = PhotoSheetRetryCallback(this)
        photoSheet.onProgress = PhotoSheetProgressCallback(this)
        photoSheet.onError = PhotoSheetErrorCallback(this)
        photoSheet.onDocumentSelected = PhotoSheetDocumentCallback(this)
    }

    @Composable
    fun renderSheet(
        sheetState: ModalBottomSheetState,
        sheetContent: MutableState<@Composable () -> Unit>,
    ) {
        photoSheet.showPhotoSheet(sheetState, sheetContent)
    }

    @Composable
    fun renderPatientFile(documentId: UUID?) {
        // Starts true and survives recomposition; HealthBindingInit sets it to false through the
        // patient file's dialogController, which swaps the binding for the close effect below.
        val visible = remember { mutableStateOf(true) }
        if (visible.value) {
            // Keyed on this and documentId, so a new id builds a fresh update object;
            // AndroidViewBinding runs it after inflating and on recomposition.
            val update = remember(this, documentId) { HealthBindingInit(this, documentId, visible) }
            AndroidViewBinding(FragmentProfileContainerBinding::inflate, update = update)
        } else {
            // This runs once each time this branch enters composition, not on every recomposition.
            LaunchedEffect(Unit) { onClose() }
        }
    }

    @Composable
    fun renderEmptyState() {
        mainScreen.drawMainScreen()
    }

    @Composable
    fun renderScreen() {
        // The back action is a lambda, so onBack is read only when the arrow is tapped.
        DSTopBar(stringResource(R.string.patient_change_menu_identity), Icons.AutoMirrored.Filled.ArrowBack, true, 1f, { onBack() })
        val state = uiState
        ProfileHeader(state.title.rememberComputed().value) {
            ProfileSheetBody(this@ProfileContainerViewModel)
        }
        // This is read once, so the menu and the step content get the same count in this pass.
        val count = state.count.rememberComputed().value
        ProfileMenuContent(count, this@ProfileContainerViewModel)()
        ProfileStepContent(count, this@ProfileContainerViewModel)
    }

    @Composable
    fun renderRoot(documentId: UUID?) {
        // Runs once on entering composition; launching in viewModelScope keeps the request alive
        // if this composable leaves.
        LaunchedEffect(Unit) {
            viewModelScope.launch { store.request() }
        }
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
        // Starts as an empty composable; renderSheet hands it with sheetState to showPhotoSheet,
        // and the sheet draws whatever it holds.
        val sheetContent = remember { mutableStateOf<@Composable () -> Unit>({}) }
        DSModalBottomSheetLayout({ sheetContent.value() }, sheetState) {
            Column {
                renderScreen()
                // Ordinal 0 shows the main screen, 1 the patient file for documentId and 2 the
                // photo sheet; any other ordinal throws.
                when (uiState.contentMode.rememberComputed().value.ordinal) {
                    0 -> renderEmptyState()
                    1 -> renderPatientFile(documentId)
                    2 -> renderSheet(sheetState, sheetContent)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        val toastVisible = uiState.toastVisible.rememberComputed().value
        val messageId = uiState.toastMessage.rememberComputed().value
        // A null messageId yields empty toast text, and stringResource is called only for non-null
        // ids.
        val message = if (messageId != null) stringResource(messageId) else null
        val toastText = message ?: ""
        val icon = painterResource(uiState.toastIcon.rememberComputed().value)
        val color = uiState.toastColor.rememberComputed().value.resolve()
        // remember(this) keeps both toast lambdas stable across recompositions.
        val onToastDismiss = remember(this) { { store.clear() } }
        val onToastClick = remember(this) { { store.clear() } }
        DSToast(toastVisible, toastText, icon, 2000L, color, onToastDismiss, onToastClick)
    }
}
