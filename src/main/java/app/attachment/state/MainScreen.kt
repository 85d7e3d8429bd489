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
import app.sheet2.InfoBlock
import app.ui.components.ErrorText
import app.ui.components.SecondaryBody
import app.ui.components.SectionBlock
import app.ui.components.SectionTitle
import app.ui.components.TextOnlyButton
import app.ui.input.DispatchRunnable
import app.ui.input.MultiActionRunnable
import app.ui.notice.showInfo
import app.ui.notice.showInfoWithAction
import app.ui.notice.showSuccessWithAction
import app.ui.notice.showWarning
import app.ui.notice.showWarningWithAction
import kotlinx.coroutines.launch

class MainScreen (
    val viewModel: IdentityViewModel,
    val state: AttachmentViewModel
) {

    /**
     * Callers assign these before drawMainScreen runs, which sends errorText to onQueryChange and
     * infoText to onAction.
     */
    var onQueryChange: (String) -> Unit = NoOpStringReceiver()
    var onDismissError: (String) -> Unit = NoOpStringListener()
    var onRetry: (String) -> Unit = NoOpStringCallback()
    var onSelectItem: (String) -> Unit = NoOpStringAction()
    var onAction: (String) -> Unit = NoOpStringSink()

    @Composable
    fun drawSwitchItem() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            SectionTitle(stringResource(2132083814))
            app.ui.notice.PersonInfoSection(
                showHeader = state.isEditing.collectAsState().value as Boolean,
                onDismissError = ResetSelectionAction(this@MainScreen),
                headerText = stringResource((state.titleRes.collectAsState().value as Number).toInt()),
                nameValue = state.fieldOne.collectAsState().value as String,
                title = state.fieldTwo.collectAsState().value as String,
                store = state.fieldThree.collectAsState().value as String
            )
        }
    }

    @Composable
    fun drawActionButton(text: String) {
        InfoBlock.NextSection(
            text = text,
            onClick = MultiActionRunnable(this, 1)
        )
    }

    @Composable
    fun drawStateContent() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            SectionTitle(stringResource(2132083834))
            // IdleState is the only state shown without a click handler, and ErrorState shows a
            // button rather than a notice.
            when (val s = state.contentState.collectAsState().value as AttachmentViewModel.AttachmentUiState) {
                is AttachmentViewModel.AttachmentUiState.LoadingState -> showSuccessWithAction(
                    text = s.title(),
                    onClick = DeleteItemAction(this@MainScreen, s)
                )
                is AttachmentViewModel.AttachmentUiState.PendingState -> showWarningWithAction(
                    text = s.title(),
                    onClick = OpenItemAction(this@MainScreen, s)
                )
                is AttachmentViewModel.AttachmentUiState.ReadyState -> showInfoWithAction(
                    text = s.title(),
                    onClick = ReportItemClickAction(this@MainScreen, s)
                )
                is AttachmentViewModel.AttachmentUiState.FailedState -> app.ui.notice.showErrorWithAction(
                    text = s.title(),
                    onClick = DispatchRunnable(1, this@MainScreen, s)
                )
                is AttachmentViewModel.AttachmentUiState.ErrorState -> drawActionButton(
                    text = s.message()
                )
                is AttachmentViewModel.AttachmentUiState.IdleState -> showInfo(
                    text = s.message()
                )
                is AttachmentViewModel.AttachmentUiState.ErrorWithActionState -> showInfoWithAction(
                    text = s.title(),
                    onClick = ShareItemAction(this@MainScreen, s)
                )
            }
            // The button appears only while infoMessage is non-null, and the text captured in
            // ShowTextAction comes from this composition.
            val message = state.infoMessage.collectAsState().value as String?
            if (message != null) {
                TextOnlyButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(2132083804),
                    onClick = ShowTextAction(this@MainScreen, message)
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
            // The notice goes first and drawSwitchItem always shows last, whatever the flags hold.
            if (state.showNotice.collectAsState().value as Boolean) {
                // noticeText holds a composable lambda, so it is invoked here inside composition,
                // where stringResource can resolve.
                showWarning(text = (state.noticeText.collectAsState().value as @Composable () -> String)())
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
        // Keyed on Unit, so the pipeline is built once when the screen enters composition;
        // recompositions do not start a second collection.
        LaunchedEffect(Unit) {
            // Builds the view model's flow pipeline and collects it in the screen's scope.
            scope.launch {
                // The handlers nest with SetLoadingAction innermost and SetErrorAction outermost;
                // changing the nesting changes the order they are applied.
                Jf.r_2(
                    Jf.r_2(
                        Jf.O_2(
                            Jf.O_2(
                                Jf.p_2(Jf.i_2(Unit), SetLoadingAction(viewModel, null)),
                                SubmitLambda(viewModel, null)
                            ),
                            ValidateLambda(viewModel, null)
                        ),
                        ErrorRecoveryLambda(viewModel, null)
                    ),
                    SetErrorAction(viewModel, null)
                ).collect(LoadedCollector(viewModel))
            }
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val stateObj = viewModel.state
            val screenMode = state.screenMode.collectAsState().value as AttachmentViewModel.ScreenMode
            // Branches on ordinal, not on the constant, so reordering ScreenMode changes which
            // screen shows, and any ordinal above 2 throws during composition.
            when (screenMode.ordinal) {
                0 -> SectionBlock()
                1 -> drawSecondaryScreen()
                2 -> ErrorText.ErrorMessage(stringResource(2132083913))
                else -> throw NoWhenBranchMatchedException()
            }
            // Pending values are cleared before the event is forwarded.
            val errorQuery = state.errorText.collectAsState().value as String?
            if (errorQuery != null) {
                stateObj.pendingText.setValue(null)
                stateObj.pendingAction.setValue(null)
                onQueryChange(errorQuery)
            }
            val infoText = state.infoText.collectAsState().value as String?
            if (infoText != null) {
                stateObj.pendingText.setValue(null)
                stateObj.pendingAction.setValue(null)
                onAction(infoText)
            }
        }
    }
}
