/*
 * Suspend lambda that calls requestNewCode on the holder's view model and suspends until it
 * returns.
 */
package app.otp.signup

import kotlinx.coroutines.CoroutineScope

class OtpResendRequestLambda(private val owner: OtpScreenHolder) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.host.requestNewCode()
    }
}
