/*
 * Drives the family-member invitation screen by writing into the shared FamilyMemberState, whose
 * flows the UI reads. checkBirthday checks the typed birth date and sets the age flags.
 * loadInvitations fills the sorted member list. sendInvitation sends an invite for the member at
 * pendingIndex to the selected account's email. resetForm and clearState put parts of that state
 * back to their defaults after a form or a send result has been handled. Loading and sending mark
 * their progress in status, first as Loading or SendInvitation and then as Loaded.
 */
package app.family

import app.analytics.AnalyticsTracker
import app.api.dto.PatientIdentityDto
import androidx.biometric.BiometricManager
import app.biometry.BiometryManager
import app.identity.FamilyInviteUseCase
import app.identity.FamilyMemberRepository
import app.logging.EventLogger
import app.auth.AuthData
import app.session.SessionStore
import app.util2.isAdult
import app.util2.usDatePattern
import fr.galrelor.openapi.identity.model.ShortFamilyMemberDtoV3
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.cancellation.CancellationException

class InvitationViewModel(
    val state: FamilyMemberState,
    private val listRepository: FamilyMemberRepository,
    private val sendRepository: FamilyInviteUseCase,
    private val request: (ShortFamilyMemberDtoV3) -> AccountInfo,
    val preferences: SessionStore,
    val analytics: AnalyticsTracker,
    val tracker: EventLogger,
    private val biometryManager: BiometryManager
) {
    /**
     * Reports failure through flagValue and leaves date unchanged. Any parse error, or a date
     * after today, sets it to true, and nothing here sets it back to false.
     */
    fun checkBirthday() {
        val memberState: FamilyMemberState = state
        val date: LocalDate? = runCatching {
            val input: String = memberState.phone.value
            // Day, month and year are read from the positions of their letters in the locale's
            // date pattern; a pattern without one of them throws at !!.
            val pattern: String = usDatePattern(Locale.getDefault()).filter { it.isLetter() }
            // The ranges come from the letters-only pattern but index the raw input, so the digits
            // must sit at those positions: pattern ddmmyyyy and input 25121990 give day 25, month
            // 12 and year 1990.
            val day: Int = input.substring(Regex("d+").find(pattern)!!.range).toInt()
            val month: Int = input.substring(Regex("m+").find(pattern)!!.range).toInt()
            val year: Int = input.substring(Regex("y+").find(pattern)!!.range).toInt()
            // LocalDate.of throws for out-of-range parts, for example month 13.
            LocalDate.of(year, month, day)
        }.getOrNull()
        if(date == null || date.isAfter(LocalDate.now())) {
            memberState.flagValue.value = true
            return
        }
        memberState.date.value = date
        // Only one of the two age flags is set to true here, and the other keeps its value until
        // resetForm clears both.
        val adult: Boolean = date.isAdult()
        if(adult) {
            memberState.hasDeathDate.value = true
        }
        else {
            memberState.hasBirthDate.value = true
        }
    }
    suspend fun sendInvitation() {
        val memberState: FamilyMemberState = state
        val loadState: MutableStateFlow<FamilyMemberState.FamilyMemberAction> = memberState.status
        // Returns without touching status when no account is selected, no index is pending, or the
        // index falls outside members.
        val auth: AuthData = memberState.selection.value ?: return
        val index: Int = memberState.pendingIndex.value ?: return
        val person: AccountInfo = memberState.members.value.getOrNull(index) ?: return
        loadState.value = FamilyMemberState.FamilyMemberAction.SendInvitation
        runCatching {
            val invitation = PatientIdentityDto(person.label, person.description, person.date, auth.email)
            // collect runs the flow to completion, and isSubmitting becomes true only if it
            // finished without throwing.
            sendRepository(invitation).collect()
            memberState.isSubmitting.value = true
        }.onFailure { error ->
            memberState.error.value = error
        }
        loadState.value = FamilyMemberState.FamilyMemberAction.Loaded
    }
    fun resetForm() {
        val memberState: FamilyMemberState = state
        // Clears the selected member (the profile to open) and both age flags, but leaves
        // birthDate and invalidBirthDate as they are.
        memberState.selectedIndex.value = null
        memberState.hasBirthDate.value = false
        memberState.hasDeathDate.value = false
    }
    fun clearState() {
        val memberState: FamilyMemberState = state
        memberState.isSubmitting.value = false
        memberState.error.value = null
        memberState.messageRes.value = null
    }
    suspend fun loadInvitations() {
        val memberState: FamilyMemberState = state
        val loadState: MutableStateFlow<FamilyMemberState.FamilyMemberAction> = memberState.status
        // biometryDisabled is true only when canAuthenticate(BIOMETRIC_STRONG) returns BIOMETRIC_SUCCESS.
        memberState.flag.value = biometryManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        loadState.value = FamilyMemberState.FamilyMemberAction.Loading
        runCatching {
            val members: List<AccountInfo> = listRepository.loadFamilyMembers(request)
            memberState.members.value = members.sortedBy { it.date }
        }.onFailure { error ->
            if (error is CancellationException) throw error
            memberState.error.value = error
        }
        loadState.value = FamilyMemberState.FamilyMemberAction.Loaded
    }
}
