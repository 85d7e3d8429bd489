package listener

import android.content.DialogInterface
import fr.galrelor.legacy.design.DateInput
import kotlinx.datetime.LocalDate

/** Sets the date picked in [input]'s dialog and hands it to the input's date change listener. */
class DatePositiveListener(private val input: DateInput) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val picker = input.datePicker
        // DatePicker counts months from 0, LocalDate from 1.
        val date = LocalDate(picker.year, picker.month + 1, picker.dayOfMonth)
        input.setDate(date)
        input.dateChangeListener?.invoke(date)
    }
}
