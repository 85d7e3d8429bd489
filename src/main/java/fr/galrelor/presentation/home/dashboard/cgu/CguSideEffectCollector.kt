package fr.galrelor.presentation.home.dashboard.cgu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

// Side effects layered on top of the messages flow from the channel holder.
internal fun CguEvent.Companion.CguSideEffectCollector(
    events: Flow<CguEvent>,
    onMessage: (String) -> Unit,
): Flow<CguEvent> = events.onEach { event ->
    if (event is CguEvent.Message) onMessage(event.text)
}
