/*
 * Turns user actions on the family member step into writes to the shared FamilyMemberViewState. It
 * loads the member list through the gateway, sends an invitation through inviteUseCase, checks the
 * typed birth date, and toggles condition kinds. It also copies the chosen member and its kinds
 * into the insurance draft. Long-running calls first set viewState to Loading or SendInvitation
 * and set it back to Loaded afterwards. sendInvitation and applySelectedMember both need
 * selectedIndex to point into familyMembers, and otherwise return without changing anything.
 */
package fr.galrelor.presentation.ixdano.familymember

import app.consultation.insurance.InsuranceStepState
import app.identity.FamilyInviteUseCase
import app.identity.FamilyMemberRepository
import familymember.compose.FamilyMemberListCollector
import familymember.compose.ModuleHolder
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberViewState.FamilyMemberKind
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberViewState.ScreenState
import app.api.dto.PatientIdentityDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import app.util2.isAdult
import app.logging.EventLogger
import java.time.LocalDate

/** User-action handling for [FamilyMemberViewState]. */
class FamilyMemberActions(
    val state: FamilyMemberViewState,
    val gateway: FamilyMemberRepository,
    val inviteUseCase: FamilyInviteUseCase,
    val mapper: ModuleHolder.ShortDtoToFamilyMemberMapper,
    val draft: InsuranceStepState,
    val tracker: EventLogger,
) {
    // Leaves the invitation step and shows the loaded content again.
    fun dismissInvitation() {
        state.viewState.value = ScreenState.Loaded
    }

    /**
     * Returns to Loaded and clears the confirmation and both age warnings; selectedIndex,
     * selectedKinds and pendingBirthDate are kept.
     */
    fun resetFlags() {
        state.viewState.value = ScreenState.Loaded
        state.hasSelectedMember.value = false
        state.showMinorWarning.value = false
        state.showAgeWarning.value = false
    }

    /**
     * Clears both invite outcomes, so neither the error nor the sent confirmation shows
     * afterwards.
     */
    fun clearError() {
        state.inviteError.value = null
        state.inviteSent.value = false
    }

    /**
     * Each call flips whether kind is in the set, so two calls with the same kind cancel out.
     */
    fun toggleCondition(kind: FamilyMemberKind) {
        val current = state.selectedKinds.value
        state.selectedKinds.value = if (kind in current) current - kind else current + kind
    }

    suspend fun loadFamilyMembers() {
        state.viewState.value = ScreenState.Loading
        // If loading throws, catch emits an empty list, so the collector always receives exactly
        // one list before the view goes back to Loaded.
        flow { emit(gateway.loadFamilyMembers(mapper)) }
            .catch { emit(emptyList()) }
            .collect(FamilyMemberListCollector(this))
        state.viewState.value = ScreenState.Loaded
    }

    suspend fun sendInvitation() {
        // Missing account, selection or member at that index ends the call before viewState
        // changes; the invite email comes from the account, not the member.
        val account = state.account.value ?: return
        val index = state.selectedIndex.value ?: return
        val member = state.familyMembers.value.getOrNull(index) ?: return
        state.viewState.value = ScreenState.SendInvitation
        try {
            // Any Throwable other than cancellation is stored in inviteError. The view returns to
            // Loaded after success or failure.
            inviteUseCase(
                PatientIdentityDto(
                    firstName = member.firstName,
                    lastName = member.lastName,
                    birthDate = member.birthDate,
                    email = account.email,
                ),
            ).collect()
            state.inviteSent.value = true
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine propagates instead of being
            // reported as an invite error.
            throw e
        } catch (e: Throwable) {
            state.inviteError.value = e
        }
        state.viewState.value = ScreenState.Loaded
    }

    fun checkBirthDate() {
        // LocalDate.parse uses ISO format, so "2010-05-03" parses and "03/05/2010" fails; any
        // parse failure becomes null.
        val date = try {
            LocalDate.parse(state.birthDateInput.value)
        } catch (e: Throwable) {
            null
        }
        // Unparsable or future dates are rejected.
        if (date != null && !date.isAfter(LocalDate.now())) {
            state.pendingBirthDate.value = date
            // Exactly one warning flag is raised per valid date, and nothing here clears the other
            // one or showDateError; resetFlags clears the warnings.
            when (date.isAdult()) {
                true -> state.showAgeWarning.value = true
                false -> state.showMinorWarning.value = true
            }
            return
        }
        state.showDateError.value = true
    }

    fun applySelectedMember() {
        val index = state.selectedIndex.value ?: return
        val member = state.familyMembers.value.getOrNull(index) ?: return
        // id and patientId both take the member id; the first list entry (index 0) is marked as
        // owner, and a null firstName becomes an empty string.
        draft.familyMemberState.value = ChosenFamilyMember(
            id = member.id.toString(),
            patientId = member.id.toString(),
            firstName = member.firstName.orEmpty(),
            isOwner = index == 0,
        )
        // The draft gets state.birthDate, not the pendingBirthDate set by checkBirthDate.
        draft.birthDate = state.birthDate.value
        val kinds = state.selectedKinds.value
        draft.isAld = FamilyMemberKind.ALD in kinds
        draft.isSmg = FamilyMemberKind.SMG in kinds
        draft.isAttackVictim = FamilyMemberKind.AttackVictim in kinds
        state.hasSelectedMember.value = true
    }
}
