/*
 * Loads bookable time slots for the selected offer, groups them by day and drives the calendar and
 * slot selection for the screen. startLoading runs loadSlots on the main scope; loadSlots queries
 * TimeSlotsFetcher when requestId is null, otherwise the repository, and the result is stored in
 * slotsByDay and published to CalendarState. selectDate then copies one day's slots from
 * slotsByDay into visibleSlots, and onValidateClick writes the chosen slot to InsuranceStepState
 * and calls the state's onSlotSelected. mode and requestId are read when a load runs, so they must
 * be set before startLoading.
 */
package appointment.ui

import app.api.dto.CodedValueDto
import fr.galrelor.data.api.legacy.repositories.ConsultationChannel
import app.consultation.insurance.InsuranceStepState
import app.consultation3.ContactFormModel
import app.identity.TimeSlotsFetcher
import fr.galrelor.openapi.dialogue.model.BookableDutyTimeSlotDto
import fr.galrelor.openapi.dialogue.model.BookableTimeSlotsInfoWithLocalizationDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.time.OffsetDateTime
import java.util.UUID

class TimeSlotsLoader(
    val state: CalendarState,
    private val repository: TimeSlotRepository,
    private val insuranceState: InsuranceStepState,
    private val timeSlotsFetcher: TimeSlotsFetcher,
    private val mapper: (BookableTimeSlotsInfoWithLocalizationDto) -> TimeSlotsResult,
) {
    /**
     * MainScope uses the main dispatcher, so every state write from a load happens on the main
     * thread.
     */
    val context = MainScope()
    var mode = ContactFormModel.WRITE
    /**
     * When non-null, loadSlots fetches from the repository for this request instead of the
     * fetcher.
     */
    var requestId: UUID? = null
    /**
     * Slots of the last successful load keyed by day of year; selectDate only finds days present
     * here.
     */
    private var slotsByDay = emptyMap<Int, List<TimeSlot>>()
    private var loading: Job? = null

    /**
     * Mirrors the choice into selectedTimeSlot and enables validation only while a slot is chosen.
     */
    var selectedSlot: TimeSlot? = null
        set(value) {
            field = value
            selectedTimeSlot.value = value
            isValidateEnabled.value = value != null
        }

    // What the time-slot screen reads: the calendar state's flows and the chosen slot.
    val dates get() = state.slots
    /**
     * Tracks hasSlots, which startLoading holds true while a load runs.
     */
    val isLoading get() = state.hasSlots
    val selectedDate get() = state.selectedDate
    val timeSlots get() = state.visibleSlots
    val hasAvailableSlots get() = state.hasAvailable
    val slotCount get() = state.slotCount
    val errorMessage get() = state.errorMessage
    val selectedTimeSlot = MutableStateFlow<TimeSlot?>(null)
    val isValidateEnabled = MutableStateFlow(false)

    /**
     * Passing true shows the preferred slots of the day when there are any.
     */
    fun onDateSelected(date: OffsetDateTime) = selectDate(date, true)

    fun onTimeSlotSelected(slot: TimeSlot) {
        selectedSlot = slot
    }

    /** Shows every slot of the selected day, not only the preferred ones. */
    fun onNextClick() {
        state.selectedDate.value?.let { selectDate(it, false) }
    }

    /** Keeps the chosen slot in the funnel state and reports it. */
    fun onValidateClick() {
        // Does nothing until a slot has been chosen.
        val slot = selectedSlot ?: return
        insuranceState.selectedTimeSlot = slot
        state.onSlotSelected(slot)
    }

    /**
     * A new load (new mode or request id) cancels the one it supersedes, so a late result of an
     * older load never overwrites the slots or resets the slot chosen since.
     */
    fun startLoading() {
        loading?.cancel()
        loading = context.launch {
            state.hasSlots.value = true
            // Any failure is reported through errorMessage by catch, leaving the previous slots and
            // dates in place; hasSlots still resets below.
            flow { emit(loadSlots()) }
                .catch { state.errorMessage.value = it.localizedMessage ?: it.toString() }
                .collect { result ->
                    selectedSlot = null
                    slotsByDay = result
                    // One date per day, the start of that day's first slot, in the order the days
                    // first appear in the fetched list.
                    state.slots.value = result
                        .map { day -> day.value.first().startDate }
                    // selectDate matches a day by its first slot's exact start, so the first date
                    // must be taken the same way.
                    val firstDate = result.values.firstOrNull()?.first()?.startDate
                    state.selectedDate.value = firstDate
                    firstDate?.let { selectDate(it, true) }
                    state.errorMessage.value = ""
                }
            // Reached after a successful load or a caught failure, clearing the indicator.
            state.hasSlots.value = false
        }
    }

    private suspend fun loadSlots(): Map<Int, List<TimeSlot>> {
        // Throws when no offer is selected. Since this runs inside the flow, the catch in
        // startLoading reports it through errorMessage and the slots are not updated.
        val offerId = insuranceState.offerState.value?.id!!
        // The fetcher path sends the offer id with the channel matching mode, then flags slots
        // against the user's address; the repository path builds slots from id and dates only.
        return when (val currentRequestId = requestId) {
            null -> {
                timeSlotsFetcher.getBookableTimeSlots(
                    CodedValueDto(
                        code = offerId,
                        coding = when (mode) {
                            ContactFormModel.WRITE -> ConsultationChannel.WRITTEN
                            ContactFormModel.PHONE -> ConsultationChannel.PHONE
                            ContactFormModel.VISIO -> ConsultationChannel.VISIO
                        },
                    ),
                    mapper,
                ).slots.orEmpty()
                    .mapWithPostalCode(insuranceState.address?.postalCode.orEmpty())
            }

            else -> {
                // The offer id is passed as days.
                repository.fetchTimeSlots(
                    days = offerId,
                    channel = mode,
                    requestId = currentRequestId,
                ).timeSlots.orEmpty().mapTimeSlots()
            }
        }.groupBy { slot ->
            slot.startDate.dayOfYear
        }
    }

    /**
     * Clears the chosen slot and any error before showing the day, so a slot from another day
     * never stays selected.
     */
    fun selectDate(date: OffsetDateTime, goToFirst: Boolean) {
        selectedSlot = null
        state.error.value = null
        state.selectedDate.value = date
        state.errorMessage.value = ""

        // A date equal to no day's first start yields an empty list, so visibleSlots becomes empty
        // and slotCount 0.
        val slots = slotsByDay.values.find {
            it.first().startDate == date
        }.orEmpty()

        // Preselected slots first, otherwise the enabled ones
        var preferredSlots = slots.filter { it.selected }
        if (preferredSlots.isEmpty()) {
            preferredSlots = slots.filter { it.enabled }
        }

        // With four slots of which one is preselected, goToFirst true shows that one slot and sets
        // hasAvailable; onNextClick then passes false and all four are shown.
        state.hasAvailable.value = goToFirst && preferredSlots.isNotEmpty()
        state.slotCount.value = slots.size
        state.visibleSlots.value = when (preferredSlots.isNotEmpty() && goToFirst) {
            true -> preferredSlots
            false -> slots
        }
        state.loading.value = false
    }

    /**
     * Repository slots carry no practitioner, so no selected or enabled flags are computed here.
     */
    private fun List<BookableDutyTimeSlotDto>.mapTimeSlots() = map { slot ->
        TimeSlot(
            id = slot.id,
            startDate = slot.startDate,
            endDate = slot.endDate,
        )
    }

    /**
     * With an address postal code of 75011 and matching countries, a practitioner at 75011 is
     * preselected and enabled, one at 75002 is only enabled, and one at 69001 is neither. An empty
     * postal code lets every country match be enabled, since any string starts with an empty
     * prefix. A null country on both sides counts as a match.
     */
    private fun List<TimeSlot>.mapWithPostalCode(selectedPostalCode: String) = map { slot ->
        val locale = insuranceState.address?.locale
        val slotCountry = slot.practitioner?.codeCountry
        val slotPostalCode = slot.practitioner?.zipCode.orEmpty()
        val regionMatches = slotCountry.equals(locale?.country, ignoreCase = true)
        val zipMatches = slotPostalCode == selectedPostalCode
        val postalPrefixMatches = slotPostalCode.startsWith(selectedPostalCode.take(1), ignoreCase = false)
        val preselected = regionMatches && zipMatches
        val enabled = regionMatches && postalPrefixMatches
        TimeSlot(
            id = slot.id,
            startDate = slot.startDate,
            endDate = slot.endDate,
            practitioner = slot.practitioner,
            selected = preselected,
            enabled = enabled,
        )
    }
}
