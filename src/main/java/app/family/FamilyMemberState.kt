package app.family

import app.recovery.RecoveryAuthData
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Mutable state of the family-member part of the settings screen, shared by [SheetState] (which
 * derives the displayed values from it) and [InvitationViewModel] (which writes it).
 */
class FamilyMemberState {
    /** What the family-member sheet currently does. */
    enum class FamilyMemberAction {
        Loading,
        Loaded,
        AddFamilyMember,
        SendInvitation,
        MajorityWarning,
        Info,
        MaternityDate,
        SpecialSituation,
    }

    val status = MutableStateFlow(FamilyMemberAction.Loading)
    val members = MutableStateFlow<List<AccountInfo>>(emptyList())
    val pendingIndex = MutableStateFlow<Int?>(null)
    val selectedIndex = MutableStateFlow<Int?>(null)
    val name = MutableStateFlow("")
    val selection = MutableStateFlow<RecoveryAuthData?>(null)
    /** Resource id of the message to show, or null when there is none. */
    val messageRes = MutableStateFlow<Int?>(null)
    val isSubmitting = MutableStateFlow(false)
    val error = MutableStateFlow<Throwable?>(null)
    /** True when biometric login is not available. */
    val flag = MutableStateFlow(false)
    /** True when the typed birth date is invalid. */
    val flagValue = MutableStateFlow(false)
    /** The birth date as typed. */
    val phone = MutableStateFlow("")
    val date = MutableStateFlow<LocalDate?>(null)
    val selectedDate = MutableStateFlow<LocalDate?>(null)
    /** The parsed birth date belongs to a minor. */
    val hasBirthDate = MutableStateFlow(false)
    /** The parsed birth date belongs to an adult. */
    val hasDeathDate = MutableStateFlow(false)
}
