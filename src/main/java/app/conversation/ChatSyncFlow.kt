/*
 * When collected, clears the dialogue's loading flag, deletes the current patient file by its id,
 * runs the page loader for dialogue.pageSize to completion, and then emits a single Unit.
 */
package app.conversation

import app.compose.actions.ChatViewModelState
import app.dialogue.model.PatientFileRequest
import app.identity.PatientFileDeleter
import app.loading.LoadFunction
import model.ConversationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class ChatSyncFlow(
    private val dialogue: ChatViewModelState,
    private val repository: PatientFileDeleter,
    private val itemLoader: LoadFunction<Int, PatientFileRequest>,
) : Flow<Unit> {
    suspend fun syncState() {
        dialogue.loading.value = false
        val patientFile = (dialogue.conversation.value as? ConversationEvent.RelationData)
            ?.a ?: return
        // If the conversation is not RelationData, or the file has no id, syncState ends here with
        // loading already cleared; collect still emits.
        val id = patientFile.id ?: return
        repository.deleteByUuid(id)
        itemLoader(dialogue.pageSize).collect()
    }

    override suspend fun collect(collector: FlowCollector<Unit>) {
        syncState()
        collector.emit(Unit)
    }
}
