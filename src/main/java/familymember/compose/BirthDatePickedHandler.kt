package familymember.compose

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import fr.galrelor.R
import fr.galrelor.presentation.ixdano.familymember.NewConsultFamilyMemberFragment
import java.time.LocalDate

/**
 * Receives a picked date and navigates to createIxdaNoFragment with the date under
 * "FAMILY_MEMBER_BIRTH_DATE".
 */
class BirthDatePickedHandler(
    private val fragment: NewConsultFamilyMemberFragment
) : Function1<LocalDate, Unit> {

    override fun invoke(date: LocalDate) {
        // Null options, so the navigation graph's defaults apply.
        fragment.findNavController().navigate(
            R.id.createIxdaNoFragment,
            bundleOf("FAMILY_MEMBER_BIRTH_DATE" to date),
            null
        )
    }
}
