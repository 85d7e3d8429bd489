package app.partner.notfound

/**
 * The partner-not-found screen's state: the code typed, the result of the last check, the loading
 * flag, the error and the partner that the check added. Every assignment tells [onStateChange]
 * (StateObserver), which NotFoundUiState sets to mirror the state in flows.
 */
class PartnerNotFoundData {
    var onStateChange: ((PartnerNotFoundData) -> Unit)? = null

    // Declaration order is the delegated property index: the error is the fourth (BenefitsAction).
    var message: String by StateObserver("", this)
    var kind: StateKind by StateObserver(StateKind.Default, this)
    var isLoading: Boolean by StateObserver(false, this)
    var error: Throwable? by StateObserver(null, this)
    var partnerName: String by StateObserver("", this)
    var logo: ByteArray? by StateObserver(null, this)

    fun message(): String = message

    fun currentMessage(): String = message

    fun updateState(kind: StateKind) {
        this.kind = kind
    }

    enum class StateKind { Default, Success, Logout, UnknownCodeError }
}
