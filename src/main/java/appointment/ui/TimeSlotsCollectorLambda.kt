package appointment.ui

import kotlinx.coroutines.CoroutineScope

/** Reloads the time slots after the consultation mode or the practitioner request changed. */
class TimeSlotsCollectorLambda(
    private val loader: TimeSlotsLoader,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.startLoading()
    }
}
