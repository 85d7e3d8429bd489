/*
 * Renders the attachment screen in Compose from two view models: IdentityViewModel runs the load
 * pipeline and holds the selection and pending values, while AttachmentViewModel supplies the
 * flows that choose what is drawn. drawMainScreen is the entry point. It starts the load once,
 * picks a view by screen mode and forwards error and info text to the host callbacks.
 * drawSecondaryScreen stacks an optional notice, the status from drawStateContent and the person
 * details from drawSwitchItem. Taps either write into view-model flows or leave through the public
 * callback fields.
 */
package app.attachment.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.colors.AppDimens
import app.sheet2.NextStep
import app.ui.components.ErrorMessage
import app.ui.components.SecondaryBody
import app.ui.components.SectionBlock
import designsystem.DSTitle
import app.ui.components.TextOnlyButton
import app.ui.notice.showInfo
import app.ui.notice.showInfoWithAction
import app.ui.notice.showSuccessWithAction
import app.ui.notice.showWarning
import app.ui.notice.showWarningWithAction
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * viewModel is passed to every pipeline step and owns selectedId and the pending values, while
 * state is only read here through collectAsState.
 */
class MainScreen (
    @JvmField val viewModel: IdentityViewModel,
    @JvmField val state: AttachmentViewModel
) {

    /**
     * Each callback is read when it is invoked, so a reassignment takes effect on the next event
     * without recomposition; this class calls onQueryChange, onAction and onSelectItem.
     */
    @JvmField var onQueryChange: (String) -> Unit = NoOpStringReceiver()
    @JvmField var onDismissError: (String) -> Unit = NoOpStringListener()
    @JvmField var onRetry: (String) -> Unit = NoOpStringCallback()
    @JvmField var onSelectItem: (String) -> Unit = NoOpStringAction()
    @JvmField var onAction: (String) -> Unit = NoOpStringSink()

    @Composable
    fun drawSwitchItem() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            DSTitle(stringResource(2132083814))
            // Each argument has its own collectAsState subscription, so the section redraws when
            // any of the five flows changes; titleRes carries a string resource id that is
            // narrowed from Number to Int before lookup.
            app.ui.notice.PersonInfoSection(
                showEditButton = state.isEditing.collectAsState().value as Boolean,
                onEditClick = ResetSelectionAction(this@MainScreen) as () -> Unit,
                gender = stringResource((state.titleRes.collectAsState().value as Number).toInt()),
                firstName = state.fieldOne.collectAsState().value as String,
                lastName = state.fieldTwo.collectAsState().value as String,
                birthDate = state.fieldThree.collectAsState().value as String
            )
        }
    }

    @Composable
    fun drawActionButton(text: String) {
        // When attachmentInfo is null, a click sets selectedId to null instead of keeping the
        // previous selection.
        NextStep(
            title = text,
            // MultiActionRunnable's kind 1 (that class stays out for its kinds 0 and 2): the attachment's id
            // becomes the selection, which drawMainScreen forwards to onQueryChange.
            onNextClick = { viewModel.flows.selectedId.value = viewModel.flows.attachmentInfo.value?.attachmentId }
        )
    }

    @Composable
    fun drawStateContent() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            DSTitle(stringResource(2132083834))
            // The action objects are built with the current s, so a click acts on the state that
            // was composed. ErrorState shows a next-step button instead of a notice, and IdleState
            // shows a notice with no action.
            when (val s = state.contentState.collectAsState().value as AttachmentViewModel.AttachmentUiState) {
                is AttachmentViewModel.AttachmentUiState.LoadingState -> showSuccessWithAction(
                    description = s.title(),
                    onButtonClick = DeleteItemAction(this@MainScreen, s) as () -> Unit
                )
                is AttachmentViewModel.AttachmentUiState.PendingState -> showWarningWithAction(
                    description = s.title(),
                    onButtonClick = OpenItemAction(this@MainScreen, s) as () -> Unit
                )
                is AttachmentViewModel.AttachmentUiState.ReadyState -> showInfoWithAction(
                    description = s.title(),
                    onButtonClick = ReportItemClickAction(this@MainScreen, s) as () -> Unit
                )
                is AttachmentViewModel.AttachmentUiState.FailedState -> app.ui.notice.showErrorWithAction(
                    error = s.title(),
                    // DispatchRunnable's kind 1 (that class stays out for its kind 0): the failed item's id to onSelectItem
                    onButtonClick = { onSelectItem(s.error) }
                )
                is AttachmentViewModel.AttachmentUiState.ErrorState -> drawActionButton(
                    text = s.message()
                )
                is AttachmentViewModel.AttachmentUiState.IdleState -> showInfo(
                    description = s.message()
                )
                is AttachmentViewModel.AttachmentUiState.ErrorWithActionState -> showInfoWithAction(
                    description = s.title(),
                    onButtonClick = ShareItemAction(this@MainScreen, s) as () -> Unit
                )
            }
            val message = state.infoMessage.collectAsState().value as String?
            if (message != null) {
                TextOnlyButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(2132083804),
                    onClick = ShowTextAction(this@MainScreen, message) as () -> Unit
                )
            }
        }
    }

    @Composable
    fun drawSecondaryScreen() {
        SecondaryBody(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(AppDimens.bodySpacing)
        ) {
            // The notice sits above the status content, and drawSwitchItem is drawn whatever
            // either flag says.
            if (state.showNotice.collectAsState().value as Boolean) {
                // noticeText holds a composable lambda, so it is called here inside composition to
                // produce the text.
                showWarning(description = (state.noticeText.collectAsState().value as @Composable () -> String)())
            }
            if (state.showSecondary.collectAsState().value as Boolean) {
                drawStateContent()
            }
            drawSwitchItem()
        }
    }

    @Composable
    fun drawMainScreen() {
        val scope = rememberCoroutineScope()
        // Keyed on Unit, the effect runs once while drawMainScreen stays composed; the job lives
        // in the remembered scope, which is cancelled when the composable leaves composition.
        LaunchedEffect(Unit) {
            // Builds the view model's flow pipeline and collects it in the screen's scope.
            scope.launch {
                // flowOf(Unit) emits once, so onStart runs first and then the two onEach steps in
                // order. Their exceptions reach the first catch, the second catch sees only what
                // the first throws, and neither covers LoadedCollector.
                flowOf(Unit)
                    .onStart(SetLoadingAction(viewModel))
                    .onEach(SubmitLambda(viewModel))
                    .onEach(ValidateLambda(viewModel))
                    .catch(ErrorRecoveryLambda(viewModel))
                    .catch(SetErrorAction(viewModel))
                    .collect(LoadedCollector(viewModel))
            }
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val stateObj = viewModel.state
            val screenMode = state.screenMode.collectAsState().value as AttachmentViewModel.ScreenMode
            // Branching on ordinal ties 0, 1 and 2 to ScreenMode's declaration order, so
            // reordering the enum changes the view shown; any other ordinal throws.
            when (screenMode.ordinal) {
                0 -> SectionBlock()
                1 -> drawSecondaryScreen()
                2 -> ErrorMessage(stringResource(2132083913))
                else -> throw NoWhenBranchMatchedException()
            }
            // Pending values are cleared before the event is forwarded.
            val errorQuery = state.errorText.collectAsState().value as String?
            if (errorQuery != null) {
                stateObj.pendingText.value = null
                stateObj.pendingAction.value = null
                // This runs during composition, so the callback fires on each recomposition in
                // which errorText is still non-null.
                onQueryChange(errorQuery)
            }
            val infoText = state.infoText.collectAsState().value as String?
            if (infoText != null) {
                stateObj.pendingText.value = null
                stateObj.pendingAction.value = null
                onAction(infoText)
            }
        }
    }
}
