/*
 * Re-emits each event unchanged and calls onClose when a Close event passes; nothing runs until
 * the flow is collected.
 */
package fr.galrelor.presentation.home.dashboard.cgu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal fun CguEvent.Companion.CguCloseCollector(
    events: Flow<CguEvent>,
    onClose: () -> Unit,
): Flow<CguEvent> = events.onEach { event ->
    if (event is CguEvent.Close) onClose()
}
