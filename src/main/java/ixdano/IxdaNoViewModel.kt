package ixdano

import androidx.lifecycle.ViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * What the funnel's add-member screen (AddFamilyMemberFragment) shares with the screens in its
 * containers: the member's birth date, and whether the member has been created.
 */
class IxdaNoViewModel : ViewModel() {
    val familyMembers = FamilyMembers()

    /** true once the member is created; the screen then clears it and closes. */
    val onFamilyMemberAdded: StateFlow<Boolean> = familyMembers.familyMemberAddedByDoctor

    class FamilyMembers {
        private val _birthDate = MutableStateFlow<LocalDate?>(null)
        val birthDate: StateFlow<LocalDate?> = _birthDate.asStateFlow()

        internal val familyMemberAddedByDoctor = MutableStateFlow(false)

        fun updateBirthDate(date: LocalDate) {
            _birthDate.value = date
        }

        fun setFamilyMemberAddedByDoctor(added: Boolean) {
            familyMemberAddedByDoctor.value = added
        }
    }
}
