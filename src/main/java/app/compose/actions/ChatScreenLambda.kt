/*
 * Lays out one chat as a padded column: the message list first, then an optional full-width send
 * button.
 */
package app.compose.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppDimens
import app.compose.actions.ConversationComposables.iconContent
import app.compose.actions.ConversationComposables.textButtonContent

/**
 * The chat's content: its messages, in the order the list gives them, then the button that opens a new message,
 * shown while the consultation takes one.
 */
@Composable
fun ChatScreenLambda(
    canSendMessage: Boolean,
    onSendMessageButtonClick: () -> Unit,
    conversation: List<Any>,
    onDoctorInfoClick: (Int) -> Unit,
    onShareCRClick: () -> Unit,
    onConversationDocumentClick: (Int, Int, Any, List<Any>) -> Unit,
    onVisioClick: () -> Unit,
    onInsClick: () -> Unit,
    onCancelAppointmentClick: () -> Unit,
) {
    // The messages and the button are separated by AppDimens.spacing (8 dp), inside
    // AppDimens.padding (16 dp).
    Column(Modifier.padding(AppDimens.padding), verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)) {
        // Every click callback is handed through unchanged. This composable reacts to no click
        // except the send button's.
        ConversationMessages(conversation, onDoctorInfoClick, onShareCRClick, onConversationDocumentClick, onVisioClick, onInsClick, onCancelAppointmentClick)
        // When canSendMessage is false the column holds only the messages, with no disabled
        // button.
        if (canSendMessage) {
            Button(onClick = onSendMessageButtonClick, modifier = Modifier.fillMaxWidth()) {
                // Button content lays out in a row, so the icon sits before the label.
                iconContent()
                textButtonContent()
            }
        }
    }
}
