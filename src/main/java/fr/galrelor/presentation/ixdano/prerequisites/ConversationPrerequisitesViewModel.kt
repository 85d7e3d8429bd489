/*
 * Holds conversation prerequisites for the UI and fetches the user's dialogue prerequisites from
 * the API. prerequisitesState is the shared nullable source, and prerequisitesFlow wraps it,
 * turning null into EmptyState and a value into LoadedState on each collection. fetchPrerequisites
 * returns its result directly rather than writing it into that state. effects exposes a one-slot
 * channel that other code in the module can feed.
 */
package fr.galrelor.presentation.ixdano.prerequisites

import androidx.lifecycle.ViewModel

import app.dialogue.api.DialoguePrerequisitesApi
import app.network.ApiError
import app.network.toResult

import app.permission.Pair2
import app.permission.Success
import app.permission.Failure

import app.session.SessionStore

import suppliers.ConsultationAccess

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import java.util.UUID

class ConversationPrerequisitesViewModel : ViewModel(), KoinComponent {

    sealed class PrerequisitesState {
        object EmptyState : PrerequisitesState()
        data class LoadedState(val prerequisites: Prerequisites) : PrerequisitesState()
    }

    sealed class PrerequisitesResult {
        object EmptyResult : PrerequisitesResult()
        data class ErrorResult(val message: ApiError) : PrerequisitesResult()
        class LoadingResult : PrerequisitesResult()
        object UnavailableResult : PrerequisitesResult()
    }

    private val conversationApi: DialoguePrerequisitesApi = get()
    private val sessionStore: SessionStore = get()

    // State
    internal val prerequisitesState: MutableStateFlow<Prerequisites?> =
        MutableStateFlow(null)

    // Public flow of the state, mapped for the UI
    val prerequisitesFlow: Flow<PrerequisitesState> = PrerequisitesFlow(state = prerequisitesState)

    suspend fun fetchPrerequisites(): Pair2<ConsultationAccess, Nothing> {
        // Uses the same empty-string fallback as the address check, but the
        // IllegalArgumentException from UUID.fromString is not caught here and reaches the caller.
        val patientId = UUID.fromString(sessionStore.getSession()?.userId ?: "")

        return when (val result = conversationApi
            .getDialoguePrerequisites(
                patientId
            ).toResult()) {
            is Success -> {
                val data = result.value
                // A missing canCreateOneMoreConversation counts as allowed, so null becomes true,
                // while the other three flags are passed through as received.
                val access = ConsultationAccess(
                        canConsult = data.canCreateOneMoreConversation ?: true,
                        hasAddressValid = data.hasAddressValid,
                        hasPatientFileCompleted = data.hasPatientFileCompleted,
                        hasValidatedIdentity = data.hasValidatedIdentity,
                    )
                Success(access)
            }
            is Failure -> Failure(result.value)
        }
    }

    /**
     * Each collect subscribes to the state flow afresh. Because a StateFlow replays its current
     * value, a new collector first gets EmptyState while the state is null, then one mapped item
     * per observed change.
     */
    private class PrerequisitesFlow(private val state: MutableStateFlow<Prerequisites?>) : Flow<PrerequisitesState> {
        override suspend fun collect(collector: FlowCollector<PrerequisitesState>) {
            // map values as they arrive
            state.collect(object : FlowCollector<Prerequisites?> {
                override suspend fun emit(value: Prerequisites?) {
                    val emittedValue = when (value) {
                        null -> PrerequisitesState.EmptyState
                        else -> PrerequisitesState.LoadedState(value)
                    }
                    collector.emit(emittedValue)
                }
            })
        }
    }

    /**
     * Internal so that code in the module can send to it. Capacity 1 buffers a single unread
     * result, and receiveAsFlow gives each result to only one collector.
     */
    internal val effectChannel = Channel<PrerequisitesResult>(1)
    val effects: Flow<PrerequisitesResult> = effectChannel.receiveAsFlow()

}
