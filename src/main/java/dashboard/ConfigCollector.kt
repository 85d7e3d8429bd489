package dashboard

import kotlinx.coroutines.flow.FlowCollector

class ConfigCollector(val sessionManager: SessionManager) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each answer of the CGU check becomes the flag that gates the dashboard.
        sessionManager.sessionState.flag = value
    }
}
