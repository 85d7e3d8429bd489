package fr.galrelor.legacy.design

import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.toJavaLocalDate

/** Shows each date of [stateFlow] in [view]'s field, formatted with its date_format; Empty clears it. */
class DateInputBinder(private val stateFlow: StateFlow<DateInput.DateState>, private val view: DateInput) {
    suspend fun collect() {
        stateFlow.collect { state ->
            val text = when (state) {
                is DateInput.DateState.Valid -> view.dateFormatter.format(state.date.toJavaLocalDate())
                DateInput.DateState.Empty -> ""
            }
            view.binding.dateField.setText(text)
        }
    }
}
