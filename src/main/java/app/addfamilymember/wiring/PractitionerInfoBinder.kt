/*
 * Fills the practitioner details rows of the minor family member fragment from a
 * PractitionersForMatchingDto. Each of the six fields is handled the same way. When the field is
 * present, its row is made visible and its text is set from a formatted string resource; otherwise
 * the row is hidden.
 */
package app.addfamilymember.wiring

import android.view.View
import fr.galrelor.R
import fr.galrelor.openapi.identity.model.PractitionersForMatchingDto
import fr.galrelor.presentation.addfamilymember.MinorFamilyMemberFragment

// Shows each known practitioner detail and hides the rows that have no value.
internal class PractitionerInfoBinder(private val fragment: MinorFamilyMemberFragment) :
    (PractitionersForMatchingDto?) -> Unit {
    override fun invoke(rpps: PractitionersForMatchingDto?) {
        with(fragment) {
            // also returns the non-null value, so the run branch runs only when rpps or the field
            // is null. A null rpps therefore hides all six rows.
            rpps?.firstName?.also {
                binding.firstNameView.visibility = View.VISIBLE
                // For a firstName of "Anne", the row text is the add_member_label_first_name
                // string formatted with "Anne".
                binding.firstNameView.text = getString(R.string.add_member_label_first_name, it)
            } ?: run {
                // Visibility is written on both branches, so a later call with fewer fields hides
                // rows that an earlier call showed.
                binding.firstNameView.visibility = View.GONE
            }
            rpps?.lastName?.also {
                binding.lastNameView.visibility = View.VISIBLE
                binding.lastNameView.text = getString(R.string.add_member_label_family_name, it)
            } ?: run {
                binding.lastNameView.visibility = View.GONE
            }

            rpps?.professionLabel?.also {
                binding.professionView.visibility = View.VISIBLE
                binding.professionView.text = getString(R.string.add_member_label_profession, it)
            } ?: run {
                binding.professionView.visibility = View.GONE
            }

            rpps?.professionalCategoryLabel?.also {
                binding.categoryView.visibility = View.VISIBLE
                binding.categoryView.text = getString(R.string.add_member_label_category, it)
            } ?: run {
                binding.categoryView.visibility = View.GONE
            }

            rpps?.nationalIdentifier?.also {
                binding.nationalIdView.visibility = View.VISIBLE
                binding.nationalIdView.text = getString(R.string.add_member_label_rpps, it)
            } ?: run {
                binding.nationalIdView.visibility = View.GONE
            }

            rpps?.email?.also {
                binding.emailView.visibility = View.VISIBLE
                binding.emailView.text = getString(R.string.add_member_label_email, it)
            } ?: run {
                binding.emailView.visibility = View.GONE
            }
        }
    }
}
