/*
 * No-argument action picked by kind. Kind 0 clears the reply draft and navigates up, kind 1 turns
 * the family member's birth-date text into a LocalDate, and other kinds repost the insurance
 * list's current view state as an update event.
 */
package app.conversation2

import androidx.navigation.fragment.findNavController
import app.util2.datePattern
import fr.galrelor.presentation.conversation.legacy.ContinueFragment
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberActions
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel
import java.time.LocalDate
import java.util.Locale

class ResetFormAction(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as ContinueFragment
                fragment.viewModel.run {
                    // Text and attachments are both reset, so nothing of the draft remains.
                    replyText.value = ""
                    attachments.value = emptyList()
                }
                fragment.findNavController().navigateUp()
                return Unit
            }

            1 -> {
                target as FamilyMemberActions
                return target.state.birthDate.value.let {
                    // Locate day, month and year by their position in the locale's date pattern
                    val letters = Locale.getDefault().datePattern().filter(Char::isLetter)
                    fun makePattern(ch: Char): Regex = Regex(ch + "+")
                    // The !! throws if the locale pattern lacks that letter.
                    fun Regex.extract() = find(letters)!!.range
                    val day = it.substring(makePattern('d').extract()).toInt()
                    val month = it.substring(makePattern('M').extract()).toInt()
                    val year = it.substring(makePattern('y').extract()).toInt()
                    // A non-digit slice makes toInt throw, and an impossible day or month makes
                    // LocalDate.of throw.
                    LocalDate.of(year, month, day)
                }
            }

            else -> {
                target as InsuranceListViewModel
                val store = target.viewModel.store
                // The state must be a non-null ViewState, or this line throws.
                val viewState = store.state.value!! as InsuranceListStore.ViewState
                // Reposts the current view state unchanged, as an Update event.
                store.events.value = InsuranceListStore.InsuranceState.Update(viewState)
                return Unit
            }
        }
    }
}
