package addfamilymember

import androidx.lifecycle.ViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The funnel's add-member screen (AddFamilyMemberFragment): the birth date it shows and edits, and the
 * member added or the error, which close the screen or are reported by it.
 */
class AddFamilyMemberViewModel : ViewModel() {
    val biography = Biography()

    class Biography {
        val biographyChangeDetails = BiographyChangeDetails()
    }

    class BiographyChangeDetails {
        val birthDate = MutableStateFlow<LocalDate?>(null)
        val familyMember = MutableStateFlow<Any?>(null)
        val error = MutableStateFlow<Any?>(null)
    }

    fun updateBirthDate(date: LocalDate) {
        biography.biographyChangeDetails.birthDate.value = date
    }
}
