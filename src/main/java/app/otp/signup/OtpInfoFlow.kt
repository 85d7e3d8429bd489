/*
 * Turns the upstream funnel-data flow into a flow of sign-up requests, building one request for
 * each value that arrives and emitting it to the downstream collector. The referral code is read
 * from state.otpCode when each value arrives, not when collection starts.
 */
package app.otp.signup

import app.api.dto.SignUpRequestDto
import app.ui.callbacks.SignupFunnelData
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OtpInfoFlow(
    private val `$this_transform`: Flow<SignupFunnelData?>,
    private val `this$0`: OtpViewModel,
) : Flow<SignUpRequestDto> {
    public override suspend fun collect(collector: FlowCollector<SignUpRequestDto>) {
        `$this_transform`.collect(
            FlowCollector { value: SignupFunnelData? ->
                val requestDto: SignUpRequestDto? = if (value != null) {
                    // Each non-null assertion below throws if that funnel field is null, and the
                    // exception ends collection.
                    SignUpRequestDto(
                        email = value.email!!,
                        acceptsMarketing = value.termsAccepted,
                        acceptsTerms = value.newsletterAccepted,
                        firstName = value.firstName!!,
                        lastName = value.lastName!!,
                        birthDate = value.birthDate!!.atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime(),
                        password = value.password!!,
                        mobileNumber = value.phone!!,
                        referralCode = `this$0`.state.otpCode.value,
                    )
                } else {
                    null
                }
                // A null upstream value yields a null request here, so this assertion throws
                // instead of emitting.
                collector.emit(requestDto!!)
            },
        )
    }
}
