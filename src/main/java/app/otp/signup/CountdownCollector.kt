package app.otp.signup

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Turns each expiration time (epoch seconds) into a per-second countdown down to 0. */
internal class CountdownCollector(
    private val collector: FlowCollector<Int>,
    private val viewModel: SignupViewModel
) : FlowCollector<Long?> {
    override suspend fun emit(value: Long?) {
        // A null expiration emits nothing.
        val expirationTime = value ?: return
        // Example: expiration 1000, now 995 s emits 5 down to 0 over about six seconds; a past
        // expiration emits nothing.
        val remaining = (expirationTime - System.currentTimeMillis() / 1000).toInt()
        for (i in remaining downTo 0) {
            collector.emit(i)
            delay(1000)
        }
    }
}
