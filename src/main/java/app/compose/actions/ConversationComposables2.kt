/*
 * Builds the Compose conversation screen. ConversationWindow composes a host that holds an
 * optional primary button, a scaffold with a back bar over ConversationScreen, and an optional
 * confirmation dialog. ConversationScreen hands the loader state and error text to LoaderContent
 * and renders the chat inside it. ConversationMessages picks a composable from the runtime type of
 * each conversation item and sends clicks back with that item's list index. DocumentHolder items
 * are drawn through the view-based appointment card from ConversationAppointmentInflater.
 */
package app.compose.actions

import androidx.compose.material.AlertDialog
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.doctor.TextBlock
import app.doctor.DoctorSectionScreen
import app.doctor.LabeledContentSection
import app.doctor.showDocList
import app.doctor.showDoctorCard
import app.dialogue.ui.ComposableContent
import app.dialogue.ui.DocumentDraft
import app.dialogue.ui.DocumentHolder
import app.dialogue.ui.DocumentSummary
import app.dialogue.ui.DoctorInfo
import app.dialogue.ui.DoctorSummary
import app.dialogue.ui.LabeledContent
import app.sheet2.NextStep
import app.lanvolio.LoaderContent
import app.lanvolio.LoaderState
import app.lanvolio.LanvoLioScaffold
import app.lanvolio.LanvoLioHost
import app.ui.components.LabeledButton
import app.compose.actions.ConversationComposables.componentRowContent
import app.compose.actions.ConversationComposables.labelContent
import app.compose.actions.ConversationComposables.primaryTextButtonContent
import app.compose.actions.ConversationComposables.secondaryTextButtonContent
import app.compose.actions.ConversationComposables.titleContent

/**
 * The confirm button calls onConfirmation, and both the dismiss button and an outside dismissal
 * call onDismissRequest.
 */
@Composable
fun ConfirmationDialog(onDismissRequest: () -> Unit, onConfirmation: () -> Unit) {
                    AlertDialog(
                        onDismissRequest = onDismissRequest,
                        confirmButton = {
                            TextButton(onClick = onConfirmation) { secondaryTextButtonContent() }
                        },
                        dismissButton = { TextButton(onClick = onDismissRequest) { primaryTextButtonContent() } },
                        title = titleContent,
                        text = labelContent
                    )
}

@Composable
fun ConversationScreen(contentVisibility: LoaderState, errorOverlayValue: String, conversation: List<Any>, canSendMessage: Boolean, onSendMessageButtonClick: () -> Unit, onDoctorInfoClick: (Int) -> Unit, onShareCRClick: () -> Unit, onConversationDocumentClick: (Int, Int, Any, List<Any>) -> Unit, onVisioClick: () -> Unit, onInsClick: () -> Unit, onCancelAppointmentClick: () -> Unit) {
    LoaderContent(contentVisibility, errorOverlayValue) {
                        ChatScreenLambda(
                            canSendMessage = canSendMessage,
                            onSendMessageButtonClick = onSendMessageButtonClick,
                            conversation = conversation,
                            onDoctorInfoClick = onDoctorInfoClick,
                            onShareCRClick = onShareCRClick,
                            onConversationDocumentClick = onConversationDocumentClick,
                            onVisioClick = onVisioClick,
                            onInsClick = onInsClick,
                            onCancelAppointmentClick = onCancelAppointmentClick
                        )
                    }
}

/**
 * Every parameter except conversation has a default, so a call can pass only the list: content
 * state, empty error text, sending allowed, no dialog, no primary button and no-op callbacks.
 */
@Composable
fun ConversationWindow(contentVisibility: LoaderState = LoaderState.Content, errorOverlayValue: String = "", conversation: List<Any>, canSendMessage: Boolean = true, showConfirmation: Boolean = false, showPrimaryButton: Boolean = false, buttonLabel: String = "", onConfirmClick: () -> Unit = {}, onSendMessageButtonClick: () -> Unit = {}, onDoctorInfoClick: (Int) -> Unit = {}, onShareCRClick: () -> Unit = {}, onConversationDocumentClick: (Int, Int, Any, List<Any>) -> Unit = { _, _, _, _ -> Unit }, onVisioClick: () -> Unit = {}, onInsClick: () -> Unit = {}, onBackClick: () -> Unit = {}, onCancelAppointmentClick: () -> Unit = {}, onDismissRequest: () -> Unit = {}, onConfirmation: () -> Unit = {}) {
    LanvoLioHost {
        if (showPrimaryButton) {
            // Runs only while showPrimaryButton is true, and both the labeled button and the
            // trailing callback invoke onConfirmClick.
            showToast({ LabeledButton(label = buttonLabel, onClick = onConfirmClick) }) { onConfirmClick() }
        }
        LanvoLioScaffold(
            topBar = {
                BackTopBar(onBackClick)
            },
            rootContent = {
                ConversationScreen(
                    contentVisibility = contentVisibility,
                    errorOverlayValue = errorOverlayValue,
                    conversation = conversation,
                    canSendMessage = canSendMessage,
                    onSendMessageButtonClick = onSendMessageButtonClick,
                    onDoctorInfoClick = onDoctorInfoClick,
                    onShareCRClick = onShareCRClick,
                    onConversationDocumentClick = onConversationDocumentClick,
                    onVisioClick = onVisioClick,
                    onInsClick = onInsClick,
                    onCancelAppointmentClick = onCancelAppointmentClick
                )
            }
        )
        // The dialog keeps no state of its own, so it stays on screen until the caller sets
        // showConfirmation to false, usually from onDismissRequest or onConfirmation.
        if (showConfirmation) {
            ConfirmationDialog(onDismissRequest, onConfirmation)
        }
    }
}

@Composable
fun ConversationMessages(conversation: List<Any>, onDoctorInfoClick: (Int) -> Unit, onShareCRClick: () -> Unit, onConversationDocumentClick: (Int, Int, Any, List<Any>) -> Unit, onVisioClick: () -> Unit, onInsClick: () -> Unit, onCancelAppointmentClick: () -> Unit) {
    // Items of any type not listed below match no branch and draw nothing. The index becomes both
    // the test tag suffix, as in "PatientMessage-3" for the fourth item, and the first argument of
    // every click callback.
    conversation.forEachIndexed { index, item ->
        when (item) {
            is DocumentSummary -> showDocList(Modifier.testTag("PatientMessage-$index"), item) { documentIndex -> onConversationDocumentClick(index, documentIndex, item, conversation) }
            is DocumentDraft -> DoctorSectionScreen(Modifier.testTag("DoctorMessage-$index"), item, { onDoctorInfoClick(index) }) { documentIndex -> onConversationDocumentClick(index, documentIndex, item, conversation) }
            is LabeledContent -> LabeledContentSection.render(item)
            is DoctorInfo -> TextBlock(item, { onDoctorInfoClick(index) }, onShareCRClick) { documentIndex -> onConversationDocumentClick(index, documentIndex, item, conversation) }
            is DoctorSummary -> showDoctorCard(modifier = Modifier, item, { onDoctorInfoClick(index) }, onVisioClick)
            is ComposableContent -> NextStep(item.content?.invoke(currentComposer, 0).orEmpty(), onInsClick)
            is DocumentHolder -> {
                // The document lambda is called directly with the current composer, and a null
                // lambda or null result gives an empty string.
                val text = item.document?.invoke(currentComposer, 0).orEmpty()
                // The update block runs on the bound card after inflation and again on
                // recomposition, writing the latest text and replacing the click listener so it
                // always calls the current onCancelAppointmentClick.
                AndroidViewBinding(ConversationAppointmentInflater, update = {
                    labelText.text = text
                    button.setOnClickListener { onCancelAppointmentClick() }
                })
            }
        }
    }
}

@Composable
fun BackTopBar(onBackClick: () -> Unit) {
    // The back IconButton is the only control that calls onBackClick.
    app.ui.components2.LabeledButton(text = stringResource(2132082955), content = {
        IconButton(onClick = onBackClick) { Row(content = componentRowContent) }
    })
}
