package app.doctor

import app.colors.AppDimens
import app.dialogue.model.ExchangeState
import app.sheet2.FileNameCell
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal class ScreenSectionLambda(
    val header: String,
    val title: String,
    val subtitle: String,
    val onClick: () -> Unit,
    val status: ExchangeState,
    val detail: String,
    val onRetry: () -> Unit,
    val secondaryDetail: String,
    val docs: ArrayList<String>,
    val onDocClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        TextBlock(header)
        ClickableRow(title, subtitle, onClick)
        // Each status draws different content from detail. Only a report not sent, or whose exchange failed,
        // wires onRetry: the send, and the send again.
        when (status) {
            ExchangeState.NotSend, ExchangeState.Error -> TextButton(detail, onRetry)
            // Under way (from the send on, MessageListFlow) or done: the status message, with its date.
            ExchangeState.InProgress, ExchangeState.Completed -> doctorStatusMessage(detail, secondaryDetail)
        }
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)) {
            // Rows carry no test tags here. Clicks report the list position.
            docs.forEachIndexed { index, s ->
                FileNameCell(s, onClick = {onDocClick.invoke(index)})
            }
        }
    }
}
