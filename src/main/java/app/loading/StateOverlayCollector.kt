/*
 * Translates each ConversationEvent into a LoaderState for OverlayStateFlow: Loading shows the
 * loader overlay, Failed the error overlay, and both DefaultValue and RelationData show content.
 */
package app.loading

import kotlinx.coroutines.flow.FlowCollector
import model.ConversationEvent
import app.lanvolio.LoaderState

class StateOverlayCollector<T>(
    private val downstream: FlowCollector<LoaderState>,
    private val mapper: OverlayStateFlow
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as ConversationEvent<*>
        // This when has no else branch, so a new ConversationEvent subtype will not compile until
        // it gets a LoaderState here.
        val overlayState = when(state) {
            is ConversationEvent.DefaultValue -> LoaderState.Content
            is ConversationEvent.Loading -> LoaderState.LoaderOverlay
            is ConversationEvent.Failed -> LoaderState.ErrorOverlay
            is ConversationEvent.RelationData<*> -> LoaderState.Content
        }
        downstream.emit(overlayState)
    }
}
