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
import app.attachment.state.MainScreen
import app.base.DefaultAction
import app.base.DefaultDocumentCallback
import app.common.QueryChangeCallback
import app.common.SelectItemCallback
import app.document.scan.PhotoSheetViewModel
import app.settings.profile.header.ProfileHeader
import app.shared.DefaultStringCallback
import app.shared.DismissErrorCallback
import app.shared.ToastDismissCallback
import app.ui.components.DSModalBottomSheetLayout
import app.ui.components.DSToast
import app.ui.components.DSTopBar
import app.ui.graphics.iconResource
import app.ui.icons.AppIcons
import app.ui.steps.StepContainer
import app.ui.text.textResource
import fr.galrelor.databinding.FragmentProfileContainerBinding
import fr.galrelor.presentation.document.Document
import fr.galrelor.presentation.settings.profile.health.HealthFragment
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The init block points mainScreen and photoSheet callbacks back at this instance, so those
 * objects hold a reference to it.
 */
@OptIn(ExperimentalMaterialApi::class)
class ProfileContainerViewModel(
    val store: DocumentCallbackHolder,
    val uiState: ProfileContainerUiState,
    val mainScreen: MainScreen,
    val photoSheet: PhotoSheetViewModel,
) : ViewModel() {
    /**
     * Must be assigned before first use; reading it while unset throws.
     */
    lateinit var onBack: () -> Unit
    /**
     * Assigned by HealthBindingInit when the patient file binding is applied.
     */
    lateinit var healthFragment: HealthFragment
    var onRetry: () -> Unit = DefaultRetryAction(0)
    var onClose: () -> Unit = DefaultCloseAction(0)
    /**
     * Defaults until reassigned; the IBAN, BIC and branch defaults discard their input.
     */
    var onIbanChanged: (String) -> Unit = IgnoreStringCallback()
    var onHolderChanged: (String) -> Unit = DefaultStringCallback(1)
    var onBicChanged: (String) -> Unit = SinkStringCallback()
    var onCountryChanged: (String) -> Unit = ModuleDefinition(0)
    var onBranchChanged: (String) -> Unit = DiscardStringCallback()
    var onSubmit: () -> Unit = DefaultAction(1)
    var onDocumentSelected: (Document) -> Unit = DefaultDocumentCallback(1)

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
        // Passed to HealthBindingInit; once it is false, the binding leaves composition and
        // onClose runs instead.
        val visible = remember { mutableStateOf(true) }
        if (visible.value) {
            // Keyed on this and documentId, so a new id builds a new update callback.
            val update = remember(this, documentId) { HealthBindingInit(this, documentId, visible) }
            AndroidViewBinding(FragmentProfileContainerBinding::inflate, update = update)
        } else {
            // This runs during composition, so it fires again on every recomposition while visible
            // stays false.
            onClose()
        }
    }

    @Composable
    fun renderEmptyState() {
        mainScreen.Content()
    }

    @Composable
    fun renderScreen() {
        DSTopBar(navigationIcon = AppIcons.navigationIcon(), transparent = false, onNavigationClick = onRetry)
        val state = uiState
        ProfileHeader(state.title.collectState().value) {
            ProfileSheetBody(this@ProfileContainerViewModel)
        }
        val count = state.count.collectState().value
        StepContainer(count) {
            ProfileStepContent(count, this@ProfileContainerViewModel)
        }
    }

    @Composable
    fun renderRoot(documentId: UUID?) {
        // Keyed on Unit, so the load starts once per entry into composition; it runs in
        // viewModelScope, so leaving composition does not cancel it.
        LaunchedEffect(Unit) {
            viewModelScope.launch { store.load() }
        }
        // skipHalfExpanded keeps the sheet moving directly between hidden and fully expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
        // Starts empty; renderSheet passes this holder to photoSheet.
        val sheetContent = remember { mutableStateOf<@Composable () -> Unit>({}) }
        DSModalBottomSheetLayout({ sheetContent.value() }, sheetState) {
            Column {
                renderScreen()
                // This branches on the enum ordinal, so reordering contentMode's values changes
                // which screen shows; values past 2 throw.
                when (uiState.contentMode.collectState().value.ordinal) {
                    0 -> renderEmptyState()
                    1 -> renderPatientFile(documentId)
                    2 -> renderSheet(sheetState, sheetContent)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        val toastVisible = uiState.toastVisible.collectState().value
        val messageId = uiState.toastMessage.collectState().value
        val message = if (messageId != null) textResource(messageId) else null
        // If there is no message id, the toast text is empty.
        val s1 = message ?: ""
        val icon = iconResource(uiState.toastIcon.collectState().value)
        val color = uiState.toastColor.collectState().value.resolve()
        // Remembered per view model, so recompositions pass the same callback instances.
        val onToastDismiss = remember(this) { ToastDismissCallback(this, 1) }
        // Kind 0 clears the store when the toast is clicked.
        val onToastClick = remember(this) { ViewModelCallback(this, 0) }
        DSToast(toastVisible, s1, icon, 2000L, color, onToastDismiss, onToastClick)
    }
}
