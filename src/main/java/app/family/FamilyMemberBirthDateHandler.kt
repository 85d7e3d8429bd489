/*
 * Navigates from the settings fragment to the family member date-of-birth destination, putting the
 * chosen LocalDate in the bundle under "FAMILY_MEMBER_BIRTH_DATE" and passing no navigation
 * options.
 */
package app.family

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import fr.galrelor.R
import fr.galrelor.presentation.home.settings.SettingsFragment
import java.time.LocalDate

class FamilyMemberBirthDateHandler(
    private val fragment: SettingsFragment,
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        fragment.findNavController().navigate(
            R.id.family_member_date_of_birth,
            bundleOf("FAMILY_MEMBER_BIRTH_DATE" to date),
            null,
        )
    }
}
