/*
 * Exposes a partner eligibility state to the UI as separate observable flows, each holding one
 * derived value: a text, a flag, a mapped code, a decoded logo, or a deferred composable string.
 * Every value is computed once from the constructor's state. The same derivations are rerun by
 * onStateChange whenever the state calls its listener. The logo and the error code go through the
 * injected mappers on each update.
 */
package app.partner

import android.graphics.Bitmap
import app.partner.PartnerEligibleState.EligibilityResult.Logout
import app.partner.PartnerEligibleState.EligibilityResult.Success
import app.partner.PartnerEligibleState.EligibilityResult.UnknownCodeError
import error.ErrorMessageMapper
import kotlinx.coroutines.flow.MutableStateFlow

class PartnerEligibleViewModel(
    state: PartnerEligibleData,
    private val logoRawFileMapper: OfferMapper,
    private val errorCodeMapper: ErrorMessageMapper,
) {
    /**
     * The title, subtitle, status and message flows hold composable lambdas, so the UI resolves
     * their string resources during composition, not here.
     */
    val titleState = MutableStateFlow(TitleContent(state))
    val subtitleState = MutableStateFlow(SubtitleContent(state))
    val primaryText = MutableStateFlow(state.primaryText)
    val secondaryText = MutableStateFlow(state.secondaryText)
    val statusState = MutableStateFlow(StatusContent(state))
    val hasUnknownError = MutableStateFlow(state.result == UnknownCodeError)
    val isEnabled = MutableStateFlow(state.isEnabled)
    val isSecondaryEmpty = MutableStateFlow(state.secondaryText.isNotBlank())
    val isSuccess = MutableStateFlow(state.result == Success)
    val isLogout = MutableStateFlow(state.result == Logout)
    val errorCode = MutableStateFlow(mapErrorCode(state))
    val messageState = MutableStateFlow(MessageContent(state))
    val logo = MutableStateFlow(loadLogo(state))
    val footerText = MutableStateFlow(state.footerText ?: "")

    /**
     * This block runs after all property initializers, so every flow exists before the listener
     * can call onStateChange.
     */
    init {
        // Keep the flows in sync with later changes of the state.
        state.stateListener = ::onStateChange
    }

    fun loadLogo(state: PartnerEligibleData): Bitmap? {
        val logoBytes = state.logoBytes
        return if (logoBytes != null) {
            // The raw bytes are decoded as UTF-8 into a string before the mapper sees them. Null
            // bytes give a null logo without calling the mapper.
            logoRawFileMapper.decode(logoBytes.decodeToString())
        } else null
    }

    fun mapErrorCode(state: PartnerEligibleData): Int? {
        val error = state.error
        return if (error != null) {
            errorCodeMapper.map(error)
        } else null
    }

    /**
     * This must recompute every flow the same way as its initializer above. A flow that is set
     * there but missing here would keep its first value after any change.
     */
    private fun onStateChange(state: PartnerEligibleData) {
        titleState.value = TitleContent(state)
        subtitleState.value = SubtitleContent(state)
        primaryText.value = state.primaryText
        secondaryText.value = state.secondaryText
        statusState.value = StatusContent(state)
        hasUnknownError.value = state.result == UnknownCodeError
        isEnabled.value = state.isEnabled
        isSecondaryEmpty.value = state.secondaryText.isNotBlank()
        isSuccess.value = state.result == Success
        isLogout.value = state.result == Logout
        errorCode.value = mapErrorCode(state)
        messageState.value = MessageContent(state)
        logo.value = loadLogo(state)
        footerText.value = state.footerText ?: ""
    }
}
