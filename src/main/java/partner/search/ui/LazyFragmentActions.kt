/*
 * Provides a no-argument callback that dispatches on the kind code and casts target to whatever
 * that branch needs. Kinds 0 and 1 only navigate. Kind 2 lazily builds a shared review provider
 * and returns a ReviewManager. Kind 3 publishes an invitation success result and leaves the
 * screen. Kind 4 hands navigation to the insurance view model. Any other kind parses the target
 * string into a LocalDate, using the letter layout of the locale's date pattern.
 */
package partner.search.ui

import androidx.fragment.app.setFragmentResult
import app.consultation.insurance.FeatureKey
import app.consultation.insurance.InsuranceViewModel
import app.util2.usDatePattern
import bundles.BundleFactory
import fr.galrelor.presentation.home.HomeActivity
import fr.galrelor.presentation.ixdano.insurance.form.lite.IxdaNoInsuranceLiteFormFragment
import fr.galrelor.presentation.partner.search.PartnerSearchFragment
import fr.galrelor.presentation.settings.contact.ContactFragment
import fr.galrelor.presentation.viewmodel.invitation.InvitationFragment
import java.time.LocalDate
import java.util.Locale
import navigation.FragmentNavigation
import review.ContextHolder
import review.ReviewManager
import review.ReviewManagerProvider
import review.ReviewManagerSingleton

class LazyFragmentActions(
    private val target: Any,
    private val kind: Int,
) : Function0<Any> {
    override operator fun invoke(): Any {
        var tags: String
        var startIndex: Int
        return when (kind) {
            0 -> {
                val fragment = target as PartnerSearchFragment
                fragment.navController.navigate("partnerEligibleCodeNotFound")
                Unit
            }
            1 -> {
                val fragment = target as ContactFragment
                FragmentNavigation.findNavController(fragment).navigateUp()
                Unit
            }
            2 -> {
                val homeActivity = target as HomeActivity
                val companion = HomeActivity.Companion
                // Locking on the singleton class means concurrent callers create at most one
                // provider. The application context is preferred, and the activity is used only if
                // it is null.
                val provider = synchronized(ReviewManagerSingleton::class.java) {
                    if (ReviewManagerSingleton.instance == null) {
                        val contextHolder = ContextHolder(homeActivity.applicationContext ?: homeActivity)
                        ReviewManagerSingleton.instance = ReviewManagerProvider(contextHolder)
                    }
                    ReviewManagerSingleton.instance
                }
                provider.managerFactory.get() as ReviewManager
            }
            3 -> {
                val fragment = target as InvitationFragment
                val key = "INVITE_MEMBER_RESULT_KEY"
                val result =
                    BundleFactory.create(Pair("INVITE_MEMBER_SUCCESS", true))
                // The result is published under the key before the fragment pops itself off the
                // back stack.
                fragment.setFragmentResult(key, result)
                FragmentNavigation.findNavController(fragment).navigateUp()
                Unit
            }
            4 -> {
                val fragment = target as IxdaNoInsuranceLiteFormFragment
                (fragment.viewModelLazy.value as InsuranceViewModel)
                    .navigate(FeatureKey.INSURANCE_FORM, fragment)
                Unit
            }
            else -> {
                tags = ""
                val compile =
                    usDatePattern(Locale.getDefault())
                startIndex = 0
                val length = compile.length

                // Keep only the pattern letters (e.g. "dd/MM/yyyy" -> "ddMMyyyy")
                while (startIndex < length) {
                    val letter = compile[startIndex]
                    if (Character.isLetter(letter)) {
                        tags = tags + letter
                    }
                    ++startIndex
                }
                val isJapanese = (target as String)
                // Each letter run's position in the filtered pattern is used as a character range
                // in the input. For example, a d run at 0..1 and a y run at 4..7 read input
                // characters 0–1 and 4–7. The input must therefore be digits laid out like the
                // letters, with no separators. A missing run makes !! throw, non-digits make toInt
                // throw, and impossible values make LocalDate.of throw.
                val day = isJapanese.substring(Regex("d+").find(tags)!!.range).toInt()
                val month = isJapanese.substring(Regex("m+").find(tags)!!.range).toInt()
                val year = isJapanese.substring(Regex("y+").find(tags)!!.range).toInt()
                LocalDate.of(year, month, day)
            }
        }
    }
}
