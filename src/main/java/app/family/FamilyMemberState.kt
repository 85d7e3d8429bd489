package app.family

import app.auth.AuthData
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

    @JvmField val status = MutableStateFlow(FamilyMemberAction.Loading)
    @JvmField val members = MutableStateFlow<List<AccountInfo>>(emptyList())
    @JvmField val pendingIndex = MutableStateFlow<Int?>(null)
    @JvmField val selectedIndex = MutableStateFlow<Int?>(null)
    @JvmField val name = MutableStateFlow("")
    @JvmField val selection = MutableStateFlow<AuthData?>(null)
    /** Resource id of the message to show, or null when there is none. */
    @JvmField val messageRes = MutableStateFlow<Int?>(null)
    @JvmField val isSubmitting = MutableStateFlow(false)
    @JvmField val error = MutableStateFlow<Throwable?>(null)
    /** True when biometric login is not available. */
    @JvmField val flag = MutableStateFlow(false)
    /** True when the typed birth date is invalid. */
    @JvmField val flagValue = MutableStateFlow(false)
    /** The birth date as typed. */
    @JvmField val phone = MutableStateFlow("")
    @JvmField val date = MutableStateFlow<LocalDate?>(null)
    @JvmField val selectedDate = MutableStateFlow<LocalDate?>(null)
    /** The parsed birth date belongs to a minor. */
    @JvmField val hasBirthDate = MutableStateFlow(false)
    /** The parsed birth date belongs to an adult. */
    @JvmField val hasDeathDate = MutableStateFlow(false)
}
