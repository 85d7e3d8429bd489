/*
 * Chains onto the sign-up request flow: each request goes to otpRepository.registerPatient, and
 * the returned session is emitted downstream. Requests are registered one at a time, and a
 * repository exception propagates out of collect.
 */
package app.otp.signup

import app.api.dto.SessionInfoDto
import app.api.dto.SignUpRequestDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OtpStatusFlow(
    private val `$this_transform`: OtpInfoFlow,
    private val `this$0`: OtpViewModel,
) : Flow<SessionInfoDto> {
    public override suspend fun collect(collector: FlowCollector<SessionInfoDto>) {
        `$this_transform`.collect(
            FlowCollector { value: SignUpRequestDto ->
                val registerPatient: SessionInfoDto = `this$0`.otpRepository.registerPatient(value)
                collector.emit(registerPatient)
            },
        )
    }
}
