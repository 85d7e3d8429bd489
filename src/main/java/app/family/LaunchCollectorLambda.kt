/*
 * Starts a coroutine in the given scope that runs the owner navigator's loadInvitations, without
 * waiting for it.
 */
package app.family

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchCollectorLambda(
    private val owner: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            owner.navigator.loadInvitations()
        }
    }
}
