/*
 * Holds the observable state of the practitioner contact form as MutableStateFlows, along with
 * callback slots and two single-slot channels. It also derives the summary and date texts from a
 * selected TimeSlot using Android string resources. Listeners and the loader write to these flows
 * directly.
 */
package app.consultation3

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import android.content.Context
import fr.galrelor.R
import app.util2.countryFlagEmoji
import app.phone2.PhoneNumberFormatter
import appointment.ui.TimeSlot
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

/**
 * context supplies the string resources for the derived texts, and resourceProvider supplies the
 * country dial codes used for the phone prefix.
 */
class PractitionerFormState(
    val context: Context,
    val resourceProvider: PhoneNumberFormatter
) {
    /**
     * The callbacks default to no-ops, so the UI can call them before a handler is assigned.
     */
    var onNavigationClick: () -> Unit = {}
    var onNextClick: () -> Unit = {}
    var onCalendarCellClicked: () -> Unit = {}
    /**
     * With capacity 1 and DROP_OLDEST, send never suspends and only the latest unconsumed value is
     * kept. Two sends before a receive leave only the second.
     */
    val eventChannel = Channel<ContactFormModel>(1, BufferOverflow.DROP_OLDEST)
    val actionChannel = Channel<UUID?>(1, BufferOverflow.DROP_OLDEST)
    /**
     * Whether the offer allows the written, phone and video channels.
     */
    val loadingFlag = MutableStateFlow(true)
    val enabledFlag = MutableStateFlow(true)
    val visibleFlag = MutableStateFlow(true)
    val nameState = MutableStateFlow<ContactFormModel?>(null)
    val phoneState = MutableStateFlow("")
    val searchText = MutableStateFlow("")
    /**
     * The nullable Boolean gives a third state: null stays distinct from both true and false.
     */
    val errorState = MutableStateFlow<Boolean?>(null)
    val advancedState = MutableStateFlow(false)
    val dateTextState = MutableStateFlow("")
    val summaryState = MutableStateFlow("")
    val hasDateState = MutableStateFlow(false)
    val busyState = MutableStateFlow(false)
    val writeState = MutableStateFlow(false)
    val titleState = MutableStateFlow("")
    /**
     * The initial locale, flag and prefix are computed once from the default locale when the
     * object is built; LocaleChangeListener updates them later.
     */
    val localeState = MutableStateFlow(Locale.getDefault())
    val localeLabelState = MutableStateFlow(Locale.getDefault().countryFlagEmoji())
    val phonePrefixState = MutableStateFlow(
        Locale.getDefault().let(resourceProvider::getCountryCode)
            ?.let { "+$it" }
    )

    fun updateSummary(timeSlot: TimeSlot?) {
        val practitioner = timeSlot?.practitioner
        // Title, last name and zip are all used when none is blank: title "Dr", name "Smith", zip
        // "75001" gives "Dr. Smith (75001)". With only name and zip the result is "Smith (75001)".
        // Otherwise, including a null slot or practitioner, the result is empty.
        val name = when {
            !practitioner?.title.isNullOrBlank() && !practitioner?.lastName.isNullOrBlank() && !practitioner?.zipCode.isNullOrBlank() ->
                "${practitioner?.title}. ${practitioner?.lastName} (${practitioner?.zipCode})"
            !practitioner?.lastName.isNullOrBlank() && !practitioner?.zipCode.isNullOrBlank() ->
                "${practitioner?.lastName} (${practitioner?.zipCode})"
            else -> ""
        }
        // A blank name clears the summary instead of formatting the gotoNotice string around
        // nothing.
        summaryState.value = if (name.isBlank()) "" else context.getString(R.string.gotoNotice, name)
    }

    fun updateDate(timeSlot: TimeSlot?) {
        // Only a slot with a start date sets the flag to true; without one, the text falls back to
        // the noDate string.
        hasDateState.value = timeSlot?.startDate != null
        val pattern = context.getString(R.string.timeFormatter)
        // ofPattern is evaluated only when a start date exists, because it sits inside the safe
        // call's argument.
        dateTextState.value = timeSlot?.startDate?.format(DateTimeFormatter.ofPattern(pattern)) ?: context.getString(R.string.noDate)
    }
}
