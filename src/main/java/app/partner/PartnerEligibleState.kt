package app.partner

/**
 * The partner code screen's state: the code typed, the eligibility result of the last check, the
 * loading flag and the subscription that the check added. Every assignment tells [stateObserver]
 * (CallbackObservableProperty), which PartnerEligibleViewModel sets to mirror the state in flows.
 */
class PartnerEligibleState(val partnerName: String, val benefits: String) {
    var stateObserver: ((PartnerEligibleState) -> Unit)? = null

    // Declaration order is the delegated property index that ResetOrClickBackAction reads.
    var partnerCode: String by CallbackObservableProperty("", this)
    var eligibility: EligibilityResult by CallbackObservableProperty(EligibilityResult.Default, this)
    var enabledFlag: Boolean by CallbackObservableProperty(false, this)
    var subscriptionIdState: String? by CallbackObservableProperty(null, this)
    var codeState: ByteArray? by CallbackObservableProperty(null, this)
    var errorState: Throwable? by CallbackObservableProperty(null, this)

    fun currentCode(): String = partnerCode

    fun updateEligibility(result: EligibilityResult) {
        eligibility = result
    }

    fun updateState(result: EligibilityResult) {
        eligibility = result
    }

    // The same values under the names the screen's view model reads (PartnerEligibleData).
    val title: String get() = partnerName
    val primaryText: String get() = benefits
    val secondaryText: String get() = partnerCode
    val isEnabled: Boolean get() = enabledFlag
    val footerText: String? get() = subscriptionIdState
    val logoBytes: ByteArray? get() = codeState
    val error: Throwable? get() = errorState
    val result: EligibilityResult get() = eligibility
    var stateListener: ((PartnerEligibleState) -> Unit)?
        get() = stateObserver
        set(value) { stateObserver = value }

    enum class EligibilityResult { Default, Success, Logout, UnknownCodeError }
}
