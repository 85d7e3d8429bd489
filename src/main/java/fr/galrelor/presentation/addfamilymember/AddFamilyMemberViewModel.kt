/*
 * Keeps the add-family-member form's entered values in a ViewModel, so they outlive configuration
 * changes. formState stays null until a caller assigns a FormState.
 */
package fr.galrelor.presentation.addfamilymember

import domain.Gender2
import androidx.lifecycle.ViewModel
import java.time.LocalDate

class AddFamilyMemberViewModel : ViewModel() {

     class FormState(
        val gender: Gender2,
        val relationshipType: Int,
        val dependantCount: Int,
        val ongoingTreatment: String,
        val personalHistory: String,
        val allergies: String,
        val birthDate: LocalDate,
        val firstName: String,
        val lastName: String,
        val email: String?
    )

     var formState: FormState? = null
}
