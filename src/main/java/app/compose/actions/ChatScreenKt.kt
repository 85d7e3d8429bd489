/*
 * Builds the chat conversation screen: a Koin module registers the screen's dependencies in a
 * named scope, and ChatScreen resolves a chain of flows and handlers from that scope. Each is fed
 * the view-model state, objects resolved just before it, or navigation callbacks. A keyed effect
 * starts the paged load, and the flows are collected into Compose state. The resulting values and
 * handlers go to ConversationWindow, whose click handlers launch flow collections in the supplied
 * coroutine scope.
 */
package app.compose.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.conversation.ClearLoadingAction
import app.conversation.ConsultationStartFlow
import app.conversation.ChatSyncFlow
import app.conversation.ConversationFlowFactory
import app.conversation.ConversationDocumentClickHandler
import app.conversation.DoctorInfoClickHandler
import app.conversation.InvertedFlagFlow
import app.conversation.MessageByIndex
import app.conversation.MessageListFlow
import app.conversation.ConversationSyncFlow
import app.conversation.StartInsDialogHandler
import app.conversation.StoreFlagResetAction
import app.loading.CombineStatesFlow
import app.loading.LoadingStateFlow
import app.loading.ResultLoadFlow
import app.loading.LoadFunction
import app.loading.LoaderFlow
import app.loading.OverlayStateFlow
import app.loading.SuccessValueFlow
import app.lanvolio.LoaderState
import androidx.compose.runtime.currentComposer
import app.dialogue.model.Attachment2
import app.dialogue.model.VideoRoomInfo
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.getKoin
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Koin scope holding the chat screen's dependencies.
val chatModule = module {
    // The qualifier string matches the one ChatScreen uses by default, so definitions registered
    // here resolve only through a scope created with that same qualifier.
    scope(named("fr.galrelor.presentation.conversation.chat")) {
        KoinModuleConfigurer().invoke(this)
    }
}

/**
 * By default the Koin scope is fetched or created by a fixed id, so every composition gets the
 * same scope instance. The default coroutine scope is cancelled when ChatScreen leaves
 * composition, which also cancels collections launched from the click handlers.
 */
@Composable
fun ChatScreen(
    data: ChatViewModelState,
    loadDataKey: String,
    scope: CoroutineScope = rememberCoroutineScope(),
    koinScope: Scope = getKoin().getOrCreateScope(
        "fr.galrelor.presentation.conversation.chat",
        named("fr.galrelor.presentation.conversation.chat"),
    ),
    onBackClick: () -> Unit,
    navigateToIns: (UUID) -> Unit,
    navigateToDoctorInfo: (String, String) -> Unit,
    navigateToSendNewMessage: () -> Unit,
    navigateToDocumentPreview: (Attachment2) -> Unit,
    navigateToMalwareDetected: (Attachment2) -> Unit,
    navigateToVisio: (VideoRoomInfo) -> Unit,
) {
    val conversationState = data.conversation
    val participantState = data.participantState
    val consultationState = data.consultationState
    
    // The resolution order matters: each later injection takes earlier results as parameters, so
    // moving a line above the objects it depends on does not compile.
    val sourceState = koinInject<SuccessValueFlow<*>>(scope = koinScope) { parametersOf(conversationState) }
    val combinedStates = koinInject<CombineStatesFlow>(scope = koinScope) {
        parametersOf(listOf(conversationState, participantState))
    }
    // The overlay state and the title text share one combined flow, so both follow the
    // conversation and participant states together.
    val loaderFlow = koinInject<OverlayStateFlow>(scope = koinScope) { parametersOf(combinedStates) }
    val titleText = koinInject<LoaderFlow>(scope = koinScope) { parametersOf(combinedStates) }
    val valueState = koinInject<LoadingStateFlow>(scope = koinScope) { parametersOf(consultationState) }
    val messageList = koinInject<MessageListFlow>(scope = koinScope) {
        parametersOf(data, sourceState, valueState)
    }
    val loadingFlag = koinInject<InvertedFlagFlow>(scope = koinScope) { parametersOf(sourceState) }
    val component = koinInject<ConversationFlowFactory>(scope = koinScope) { parametersOf() }
    // The resolved function takes an Int page size and returns a flow; it is reused by the effect
    // below and by the reload handler.
    val loadFunction = koinInject<LoadFunction<Int, *>>(scope = koinScope) {
        parametersOf(conversationState, component)
    }
    // One controller instance is shared by the doctor-info and document click handlers.
    val controller = koinInject<MessageByIndex>(scope = koinScope) { parametersOf(data) }
    val consultationStart = koinInject<DoctorInfoClickHandler>(scope = koinScope) {
        parametersOf(controller, navigateToDoctorInfo)
    }
    val sendMessageHandler = koinInject<ConsultationStartFlow>(scope = koinScope) { parametersOf(data) }
    val documentClickHandler = koinInject<ConversationDocumentClickHandler>(scope = koinScope) {
        parametersOf(data, controller, navigateToDocumentPreview, navigateToMalwareDetected)
    }
    val visioLauncher = koinInject<ConversationSyncFlow>(scope = koinScope) { parametersOf(data, navigateToVisio) }
    val doctorNameAction = koinInject<ResultLoadFlow<*>>(scope = koinScope) {
        parametersOf(consultationState, visioLauncher)
    }
    val insDialogHandler = koinInject<StartInsDialogHandler>(scope = koinScope) {
        parametersOf(data, navigateToIns)
    }
    val flagResetAction = koinInject<StoreFlagResetAction>(scope = koinScope) { parametersOf(data) }
    val clearLoadingAction = koinInject<ClearLoadingAction>(scope = koinScope) { parametersOf(data) }
    // Chains the reload handler onto the same load function the initial effect uses;
    // documentPreviewAction then wraps it together with the participant state.
    val reloadHandler = koinInject<ChatSyncFlow>(scope = koinScope) { parametersOf(data, loadFunction) }
    val documentPreviewAction = koinInject<ResultLoadFlow<*>>(scope = koinScope) {
        parametersOf(participantState, reloadHandler)
    }
    val dateText = koinInject<LoaderFlow>(scope = koinScope) { parametersOf(consultationState) }

    // Keyed on data, so a new action is built only when the state object changes; it opens the
    // cancel-appointment confirmation.
    val onDataAction = remember(data) { { data.loading.value = true } }

    // Restarts whenever loadDataKey changes, cancelling the previous collection; emitted values
    // are discarded because collecting only drives the load.
    LaunchedEffect(loadDataKey) {
        loadFunction(data.pageSize).collect {}
    }

    // The loader overlay is shown until the first emission replaces it.
    val session by loaderFlow.collectAsState(LoaderState.LoaderOverlay)
    // The flow emits composable text providers; until the first emission the text stays blank.
    val title = (titleText.collectAsState(initial = null).value as Function2<Composer, Int, String>?)?.invoke(currentComposer, 0).orEmpty()
    val messages by messageList.collectAsState(emptyList())
    // Lifecycle-aware collection stops while the screen is below the started state and falls back
    // to false until a value arrives.
    val isLoading by loadingFlag.collectAsStateWithLifecycle(false)
    val isSendingMessage by data.flagReset.collectAsState()
    val hasErrorSending by data.loading.collectAsStateWithLifecycle()
    val date = (dateText.collectAsState(initial = null).value as Function2<Composer, Int, String>?)?.invoke(currentComposer, 0).orEmpty()

    // Each click launches a new coroutine that collects the flow to completion, so repeated taps
    // run concurrent collections. The trailing Unit makes the lambda return Unit instead of a Job.
    val onSendMessageClick = remember(sendMessageHandler, scope) { { scope.launch { sendMessageHandler.collect {} }; Unit } }
    val onDoctorNameClick = remember(doctorNameAction, scope) { { scope.launch { doctorNameAction.collect {} }; Unit } }
    val onDocumentPreviewClick = remember(documentPreviewAction, scope) {
        { scope.launch { documentPreviewAction.collect {} }; Unit }
    }

    // Every lambda passed here is remembered with keys, so its identity stays stable across
    // recompositions unless its inputs change.
    ConversationWindow(
        contentVisibility = session,
        errorOverlayValue = title,
        conversation = messages,
        canSendMessage = isLoading,
        showPrimaryButton = isSendingMessage,
        showConfirmation = hasErrorSending,
        buttonLabel = date,
        onCancelAppointmentClick = onDataAction,
        onSendMessageButtonClick = navigateToSendNewMessage,
        onDoctorInfoClick = consultationStart,
        onShareCRClick = onSendMessageClick,
        onConversationDocumentClick = documentClickHandler,
        onVisioClick = onDoctorNameClick,
        onInsClick = insDialogHandler,
        onBackClick = onBackClick,
        onConfirmClick = flagResetAction,
        onDismissRequest = clearLoadingAction,
        onConfirmation = onDocumentPreviewClick,
    )
}
