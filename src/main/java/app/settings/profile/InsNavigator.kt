/*
 * Opens the INS screen through the profile fragment's navigation controller. The destination
 * arguments are built by InsFragment.newInstance from the string, and no navigation options are
 * passed.
 */
package app.settings.profile

import androidx.navigation.fragment.findNavController
import fr.galrelor.R
import fr.galrelor.presentation.ins.InsFragment
import fr.galrelor.presentation.settings.profile.ProfileFragment

class InsNavigator(private val fragment: ProfileFragment): Function1<String, Unit> {
  override fun invoke(it: String) {
    fragment.findNavController().navigate(R.id.insFragment, InsFragment.newInstance(it), null)
  }
}
