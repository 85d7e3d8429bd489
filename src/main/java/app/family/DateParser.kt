/*
 * Does one of two jobs, chosen by kind, when invoked. With kind 0 it treats target as an
 * InvitationViewModel and builds a LocalDate from its phone text, using the runs of d, m and y
 * letters in the locale's date pattern. With any other kind it treats target as a
 * PaymentFlowViewModel, starts startPayment in that model's viewModelScope and returns Unit
 * without waiting.
 */
package app.family

import androidx.lifecycle.viewModelScope
import app.text.StringUtils
import app.util2.usDatePattern
import checkout.PaymentFlowViewModel
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.launch

class DateParser(
    private val target: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when(kind) {
            0 -> {
                val viewModel: InvitationViewModel = target as InvitationViewModel
                val input: String = viewModel.state.phone.value
                val locale: Locale = Locale.getDefault()
                val pattern: String = usDatePattern(locale)
                // Only the letters of the locale's date pattern
                val dateOnly: String = buildString {
                    for(letter: Char in pattern) {
                        if(letter.isLetter()) {
                            append(letter)
                        }
                    }
                }
                // For a letters-only pattern such as ddmmyyyy this finds dd, and !! throws if the
                // pattern has no d.
                val dRegex: kotlin.text.Regex = Regex("d+")
                val order: String = dRegex.find(dateOnly)!!.value
                val day: Int = StringUtils.pick(input, order).toInt()
                val mRegex: kotlin.text.Regex = Regex("m+")
                val order2: String = mRegex.find(dateOnly)!!.value
                val month: Int = StringUtils.pick(input, order2).toInt()
                val yRegex: kotlin.text.Regex = Regex("y+")
                val order3: String = yRegex.find(dateOnly)!!.value
                val year: Int = StringUtils.pick(input, order3).toInt()
                // toInt and LocalDate.of throw on unusable parts, and nothing here catches them,
                // so the caller gets the exception.
                val date: LocalDate = LocalDate.of(year, month, day)
                return date
            }
            else -> {
                val viewModel: PaymentFlowViewModel = target as PaymentFlowViewModel
                viewModel.viewModelScope.launch {
                    viewModel.startPayment()
                }
                return Unit
            }
        }
    }
}
