/*
 * Mirrors a PartnerNotFoundData into Compose-observable flows. Each flow is seeded from the state
 * at construction, and the constructor then registers onStateChange as the state's callback so
 * later changes push fresh values. The logo bytes are read as UTF-8 text and handed to the offer
 * mapper for decoding, and the stored error is mapped to a numeric code.
 */
package app.partner.notfound

import android.graphics.Bitmap
import error.ErrorMessageMapper
import kotlinx.coroutines.flow.MutableStateFlow
import app.partner.OfferMapper

class NotFoundUiState(
    state: PartnerNotFoundData,
    val logoRawFileMapper: OfferMapper,
    val errorMapper: ErrorMessageMapper
) {
    fun logo(state: PartnerNotFoundData): Bitmap? {
        return state.logo?.let { logoRawFileMapper.decode(it.toString(Charsets.UTF_8)) }
    }

    fun errorCode(state: PartnerNotFoundData): Int? {
        return state.error?.let { errorMapper.map(it) }
    }

    val message: MutableStateFlow<String> = MutableStateFlow(state.message())
    val unknownCode: MutableStateFlow<Boolean> = MutableStateFlow(state.kind == PartnerNotFoundData.StateKind.UnknownCodeError)
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(state.isLoading)
    /**
     * Derived from the message, not the partner name: an empty or whitespace-only message gives
     * false.
     */
    val hasPartner: MutableStateFlow<Boolean> = MutableStateFlow(!state.message().isBlank())
    val isSuccess: MutableStateFlow<Boolean> = MutableStateFlow(state.kind == PartnerNotFoundData.StateKind.Success)
    val isLogout: MutableStateFlow<Boolean> = MutableStateFlow(state.kind == PartnerNotFoundData.StateKind.Logout)

    val errorCode: MutableStateFlow<Int?> = MutableStateFlow(errorCode(state))
    val logo: MutableStateFlow<Bitmap?> = MutableStateFlow(logo(state))
    val partnerName: MutableStateFlow<String> = MutableStateFlow(state.partnerName)


    init {
        // Placed after the flow properties, so every flow already exists when the first change
        // arrives.
        state.onStateChange = ::onStateChange
    }

    /**
     * Recomputes every flow from the updated state, so a change to any one field refreshes all of
     * them, logo decoding included.
     */
    private fun onStateChange(updatedState: PartnerNotFoundData) {
        message.value = updatedState.message()
        unknownCode.value = (updatedState.kind == PartnerNotFoundData.StateKind.UnknownCodeError)
        isLoading.value = updatedState.isLoading
        hasPartner.value = !updatedState.message().isBlank()
        isSuccess.value = updatedState.kind == PartnerNotFoundData.StateKind.Success
        isLogout.value = updatedState.kind == PartnerNotFoundData.StateKind.Logout
        errorCode.value = errorCode(updatedState)
        logo.value = logo(updatedState)
        partnerName.value = updatedState.partnerName
    }

}
