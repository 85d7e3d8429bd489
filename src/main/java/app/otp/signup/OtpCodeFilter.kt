package app.otp.signup

// Accepts input of at most six characters and stores only its digits.
class OtpCodeFilter constructor(val viewModel: OtpScreenHolder) : Function1<String, Unit> {

    override fun invoke(newValue: String) {
        val host = viewModel.host
        // Longer input is rejected whole, keeping the previous code; "12a34" stores "1234".
        if (newValue.length > 6) {
            return
        }
        host.state.otpCode.value = newValue.filter { it.isDigit() }
        host.state.isLoading.value = false
    }
}
