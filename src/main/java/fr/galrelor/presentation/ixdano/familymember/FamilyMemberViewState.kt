package fr.galrelor.presentation.ixdano.familymember

import app.api.dto.PatientIdentityDto
import familymember.compose.FamilyMemberRecord
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDate

/** The family member step's raw state: FamilyMemberActions writes it, FamilyMemberFormState reads it. */
class FamilyMemberViewState {
    enum class ScreenState { Loading, Loaded, SendInvitation }

    /** What the patient declares for the chosen member (long-term illness, SMG, attack victim). */
    enum class FamilyMemberKind { ALD, SMG, AttackVictim }

    @JvmField val viewState = MutableStateFlow(ScreenState.Loading)
    @JvmField val progress = MutableStateFlow(0f)
    val familyMembers = MutableStateFlow<List<FamilyMemberRecord>>(emptyList())
    val selectedIndex = MutableStateFlow<Int?>(null)
    val hasSelectedMember = MutableStateFlow(false)
    @JvmField val selectedKinds = MutableStateFlow<Set<FamilyMemberKind>>(emptySet())
    val account = MutableStateFlow<PatientIdentityDto?>(null)
    val inviteError = MutableStateFlow<Throwable?>(null)
    val inviteSent = MutableStateFlow(false)
    val birthDateInput = MutableStateFlow("")
    val birthDate = MutableStateFlow<LocalDate?>(null)
    val pendingBirthDate = MutableStateFlow<LocalDate?>(null)
    val showDateError = MutableStateFlow(false)
    val showMinorWarning = MutableStateFlow(false)
    val showAgeWarning = MutableStateFlow(false)
    val relation = MutableStateFlow("")
    val declarationChecked = MutableStateFlow(false)
    val noteText = MutableStateFlow("")
    val fieldError = MutableStateFlow<Throwable?>(null)
    /** The bottom sheet shown over the step, if any. */
    val openSheet = MutableStateFlow<FamilyMemberFormState.Sheet?>(null)
}
