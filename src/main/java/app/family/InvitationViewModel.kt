package app.family

import app.analytics.AnalyticsTracker
import app.api.dto.FamilyInvitationRequest
import app.biometric.BiometryManager
import app.identity.FamilyInviteUseCase
import app.identity.FamilyMemberRepository
import app.logging.EventLogger
import app.recovery.RecoveryAuthData
import app.session.SessionStore
import app.util2.isAdult
import app.util2.runSuspendCatching
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow

class InvitationViewModel(
    val state: FamilyMemberState,
    private val listRepository: FamilyMemberRepository,
    private val sendRepository: FamilyInviteUseCase,
    private val request: InviteRequest,
    private val preferences: SessionStore,
    private val analytics: AnalyticsTracker,
    private val tracker: EventLogger,
    private val remoteConfig: BiometryManager
) {
    fun checkBirthday() {
        val memberState: FamilyMemberState = state
        // Any failure while parsing, including a throw, becomes null and is reported as an invalid
        // birth date.
        val date: LocalDate? = runCatching {
            val parsed: LocalDate? = DateParser(this, 0).invoke() as java.time.LocalDate?
            parsed
        }.getOrNull()
        // Future dates are rejected, while today is accepted.
        if(date == null || date.isAfter(LocalDate.now())) {
            memberState.invalidBirthDate.value = true
            return
        }
        memberState.birthDate.value = date
        val adult: Boolean = isAdult(date)
        // Only one flag is raised here and neither is cleared, so resetForm is the place that
        // clears both.
        if(adult) {
            memberState.isAdult.value = true
        }
        else {
            memberState.isMinor.value = true
        }
    }
    suspend fun sendInvitation() {
        val memberState: FamilyMemberState = state
        val loadState: MutableStateFlow<FamilyMemberLoadState> = memberState.loadState
        // Without auth data, a selection or an entry, this returns before loadState changes.
        val auth: RecoveryAuthData = memberState.authData.value ?: return
        val index: Int = memberState.selectedIndex.value ?: return
        val person: PatientIdentityDto = memberState.invitations.value[index] ?: return
        loadState.value = FamilyMemberLoadState.SendInvitation
        runCatching {
            val invitation: FamilyInvitationRequest = FamilyInvitationRequest(person.patientId, person.relationshipType, person.dateOfBirth, auth.email)
            val useCase: FamilyInviteUseCase = sendRepository
            useCase.sendFamilyInvitation(invitation)
            // invitationSent is set only when sendFamilyInvitation returns without throwing.
            memberState.invitationSent.value = true
        }.onFailure { error ->
            memberState.sendError.value = error
        }
        // Reached after success and failure alike, so a send always ends with the state Loaded.
        loadState.value = FamilyMemberLoadState.Loaded
    }
    fun resetForm() {
        val memberState: FamilyMemberState = state
        // Clears the selected date and both age flags, but leaves birthDate and invalidBirthDate
        // as they are.
        memberState.selectedDate.value = null
        memberState.isMinor.value = false
        memberState.isAdult.value = false
    }
    fun clearState() {
        // Clears the three send-result flows that showDialog, dialogIndex, enabled and
        // selectedIndex derive from.
        val memberState: FamilyMemberState = state
        memberState.invitationSent.value = false
        memberState.sendError.value = null
        memberState.errorKey.value = null
    }
    suspend fun loadInvitations() {
        val memberState: FamilyMemberState = state
        val loadState: MutableStateFlow<FamilyMemberLoadState> = memberState.loadState
        // biometryDisabled is true only when isActive(15) returns 0.
        val zero: Boolean = remoteConfig.isActive(15) == 0
        memberState.biometryDisabled.value = zero
        loadState.value = FamilyMemberLoadState.Loading
        runSuspendCatching<Unit> {
            val members: List<PatientIdentityDto> = listRepository.loadFamilyMembers(request)
            // The list is stored sorted by ascending dateOfBirth, so selectedIndex refers to
            // positions in this sorted list.
            memberState.invitations.value = members.sortedBy { it.dateOfBirth }
        }
        loadState.value = FamilyMemberLoadState.Loaded
    }
}
