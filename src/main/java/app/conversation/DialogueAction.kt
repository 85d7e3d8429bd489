/*
 * Runs one of three actions, and the kind decides both the action and the type the target must
 * have. Kind 0 formats a request's createdAt with the localized formatter, kind 1 sends the
 * PARTNER session event, and any other kind resets the attachment sheet's navigator action to
 * Default.
 */
package app.conversation

import app.attachment.sheet.AttachmentNavigator
import app.attachment.sheet.AttachmentSheetViewModel
import app.conversation2.DateTimeFormats
import app.dialogue.model.PatientFileRequest
import dashboard.DashboardViewModel
import dashboard.SessionState

// kind selects which target type is expected and which action runs.
internal class DialogueAction(
    private val target: Any,
    private val kind: Int,
) : () -> Any {
    override operator fun invoke(): Any = when (kind) {
        // createdAt must be non-null here, because the !! throws otherwise.
        0 -> (target as PatientFileRequest).createdAt!!.format(DateTimeFormats.localizedFormatter())
        1 -> {
            (target as DashboardViewModel).repository.sessionState.send(SessionState.SessionEvent.PARTNER)
            Unit
        }
        else -> {
            (target as AttachmentSheetViewModel).host.state.action.value =
                AttachmentNavigator.Action.Default
            Unit
        }
    }
}
