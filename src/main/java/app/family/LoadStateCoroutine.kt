package app.family

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's reload (app.settings.profile.ProfileRefreshAction's kind 1, launched in the
 * view model's scope): loads the family members' invitations again, as LaunchCollectorLambda does. The
 * continuation is unused.
 */
class LoadStateCoroutine(
    private val owner: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LaunchCollectorLambda(owner).invoke(scope)
}
