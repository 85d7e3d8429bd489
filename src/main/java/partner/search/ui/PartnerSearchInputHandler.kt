/*
 * Routes each text change by index: 0 feeds the partner search, any other value edits the signup
 * birth date. viewModel is cast to the type its branch expects.
 */
package partner.search.ui

import androidx.lifecycle.ViewModel
import app.signup2.SignupViewModel
import java.time.LocalDate
import kotlin.jvm.functions.Function1

// Text input handler shared by two screens; index selects which one
class PartnerSearchInputHandler(
    val viewModel: ViewModel,
    val index: Int,
) : Function1<String, Unit> {

    override fun invoke(
        it: String,
    ) {
        when (index) {
            0 -> {
                val search = (viewModel as PartnerSearchScreenViewModel).partnerSearch
                search.state.setSearch(it)
                search.loading.value = it
            }
            else -> {
                // All four date errors are cleared on every keystroke, before the new text is
                // parsed.
                val form = (viewModel as SignupViewModel).nav.formState
                form.birthDateError = false
                form.birthDateFormatError = false
                form.minimumAgeError = false
                form.maximumAgeError = false
                // Keep at most eight digits of the typed date
                val digits = it.filter { char -> char.isDigit() }.take(8)
                // For "12/03/1990" the stored text becomes "12031990".
                form.birthDateText = digits
                val parse = StringArgumentLambda(digits, 5)
                // Any exception from parsing yields null, so an incomplete entry clears the
                // earlier birthDate.
                val date = try {
                    parse.invoke()
                } catch (e: Throwable) {
                    null
                } as LocalDate?
                form.birthDate = date
            }
        }
    }
}
