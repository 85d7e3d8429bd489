/*
 * A one-shot flow that, on collection, reads the note from the store's current conversation,
 * fetches the current access token, then loads the visio session for that note. It passes the room
 * info to onSessionLoaded before emitting a single Unit, so collectors resume only after the
 * callback has run.
 */
package app.conversation

import app.compose.actions.ChatViewModelState
import app.dialogue.model.VideoRoomInfo
import app.identity.VisioSessionUseCase
import kotlinx.coroutines.flow.Flow
import model.ConversationEvent
import kotlinx.coroutines.flow.FlowCollector

class ConversationSyncFlow(
    private val sessionStore: ChatViewModelState,
    private val visioGateway: VisioSessionUseCase,
    private val onSessionLoaded: (VideoRoomInfo) -> Unit,
) : Flow<Unit> {

    /**
     * Throws NullPointerException when the conversation value is not RelationData or its note is
     * null.
     */
    private fun getPatientFileId() = with(
        (sessionStore.conversation
            .value as? ConversationEvent.RelationData)
            ?.a) {
        this?.note!!
    }

    override suspend fun collect(collector: FlowCollector<Unit>) {
        val note = getPatientFileId()
        // The token is fetched first because the mapper built below needs it.
        val twilioAccessToken = visioGateway.getCurrentVisioSessions()

        val videoRoomInfo = visioGateway.getVisioSessions(
            note,
            VisioSessionMapper(
                owner = this,
                twilioAccessToken = twilioAccessToken
            )
        )

        onSessionLoaded(videoRoomInfo as VideoRoomInfo)
        collector.emit(Unit)
    }

}
