/*
 * Drives a name-entry screen: the view model starts loading through its loader as soon as it is
 * created, and its composable methods render the screen from flows exposed by the form model.
 * ScreenContent is the entry point; it hosts a modal picker sheet around RootContent and overlays
 * two toasts. RootContent chooses between a loading block, the editable form with a save button,
 * and an error message according to the form model's fetch state. Edits write straight into the
 * loader's state.
 */
package app.consultation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import app.ui.components.ButtonBar
import app.ui.components.ErrorMessage
import app.ui.components.LoadingButton
import app.ui.components.ModalSheet
import app.ui.components.SectionBlock
import app.ui.components.SelectableText
import app.ui.components.SheetContent
import app.ui.components.SheetTitle
import app.ui.components.TextButton
import app.ui.components.ToastErrorColor
import app.ui.components.ToastSuccessColor
import app.ui.components.showChip
import app.ui.components.showToast
import app.colors.AppDimens
import app.visibility.rememberVisibility

class NameEntryViewModel(
    val repository: InsEditLoader,
    val uiState: InsEditFormModel,
) : ViewModel() {

    /**
     * No-op until assigned. The chip, the sheet's title icon and both toasts all call it; the action
     * button saves (ObserveCoroutine).
     */
    var onBack: () -> Unit = {}

    /** Opens the birth first-name picker (InsEditBodyContent's birth first name field). */
    val onBirthFirstNameClick: () -> Any = DispatchLambda(this, 0)

    /**
     * Both setters write the loader's state directly, bypassing the form model, so no validation
     * happens here.
     */
    fun onUsedFirstNameChange(name: String) { repository.state.usedFirstName.value = name }

    fun onUsedLastNameChange(name: String) { repository.state.usedLastName.value = name }

    init {
        // Runs once per instance; viewModelScope cancels the load if the view model is cleared
        // first.
        viewModelScope.launch { repository.load() }
    }

    @Composable
    fun NameEntryContent() {
        ButtonBar {
            // Each click launches a new save coroutine; whether repeated taps are blocked depends
            // on the enabled flag.
            LoadingButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(2132083845),
                enabled = uiState.buttonEnabled.collectAsState().value,
                loading = uiState.buttonLoading.collectAsState().value,
                onClick = { viewModelScope.launch(block = ObserveCoroutine(this@NameEntryViewModel)) },
            )
        }
    }

    @Composable
    fun PickerSheetContent() {
        SheetContent {
            // The second argument is an empty lambda, so that slot does nothing.
            SheetTitle(stringResource(2132083775), {}, { ButtonLambda(this@NameEntryViewModel)() })
            Column(
                modifier = Modifier.padding(AppDimens.spacing),
                verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)) {
                    // Items are matched by position: a row is highlighted when its index equals
                    // selectedIndex, so an out-of-range index highlights nothing.
                    val selected = uiState.selectedIndex.collectAsState().value
                    val names = uiState.names.collectAsState().value
                    names.forEachIndexed { index, name ->
                        SelectableText(
                            text = name,
                            isSelected = index == selected,
                            onClick = { uiState.onPick(index) },
                        )
                    }
                }
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(2132083914),
                    onClick = { uiState.onContinue() },
                )
            }
        }
    }

    @Composable
    fun WeightedItem(element: Modifier) {
        // insEditBodyContent is built from this view model and its result is invoked with the
        // column's scope, placing the form fields inside it.
        Column(element, verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)) { insEditBodyContent(this@NameEntryViewModel)(this) }
    }

    @Composable
    fun ContinueButton() {
        showChip(title = stringResource(2132083834), icon = Icons.AutoMirrored.Filled.ArrowBack, onToggle = onBack)
    }

    @Composable
    fun ScreenContent() {
        // Visibility is hoisted into the form model: the sheet follows sheetVisible and reports
        // changes back through onSheetVisibilityChanged.
        val sheetState = rememberVisibility(
            uiState.sheetVisible.collectAsState().value,
            { visible -> uiState.onSheetVisibilityChanged(visible) },
        )
        ModalSheet(
            sheetContent = { PickerSheetContent() },
            sheetState = sheetState,
            content = { RootContent() },
        )
        // The text comes from a resource id held in toastMessage, so that flow must hold a valid
        // string id; both dismissal callbacks run onBack.
        showToast(
            visible = uiState.toastVisible.collectAsState().value,
            text = stringResource(uiState.toastMessage.collectAsState().value),
            icon = painterResource(2131231318),
            duration = 2000L,
            background = ToastErrorColor,
            onToastNeedToBeDismissed = { onBack() },
            onToastDismissed = { onBack() },
        )
        // Mirrors the error toast, but with fixed text and its own visibility flow.
        showToast(
            visible = uiState.secondaryToastVisible.collectAsState().value,
            text = stringResource(2132083726),
            icon = painterResource(2131231303),
            duration = 2000L,
            background = ToastSuccessColor,
            onToastNeedToBeDismissed = { onBack() },
            onToastDismissed = { onBack() },
        )
    }

    @Composable
    fun RootContent() {
        Column {
            ContinueButton()
            // Editing gives the form weight 1, so it fills the space above the button bar.
            when (uiState.screenState.collectAsState().value) {
                InsEditFormModel.FetchState.Loading -> SectionBlock()
                InsEditFormModel.FetchState.Editing -> {
                    WeightedItem(Modifier.weight(1f))
                    NameEntryContent()
                }
                InsEditFormModel.FetchState.Saved -> ErrorMessage(error = stringResource(2132083913))
            }
        }
    }
}
