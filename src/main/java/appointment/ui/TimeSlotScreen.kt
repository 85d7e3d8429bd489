/*
 * Lays out the time-slot picker as a Compose column: a toolbar, a middle area that fills the
 * remaining height, and a confirm button. Every part reads presenter state through collectAsState,
 * so a new value recomposes the parts that read it. User actions go back to the presenter, or to
 * the view for navigation. The middle area shows an empty state when there are no dates and
 * loading has finished. Otherwise it stacks a scrollable row of dates, a header for the selected
 * date and the slot grid.
 */
package appointment.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.components.TextButton
import app.ui.components.PlainText
import designsystem.DSPrimaryButton
import app.ui.components.DateCell
import components.EmptyState
import app.ui.components.LabelText
import app.ui.components.SecondaryBody
import components.SlotGrid
import app.ui.components.showChip
import icons.NavigationIcon
import app.colors.ColorToken
import app.colors.AppDimens as Dimens
import java.time.format.DateTimeFormatter

/**
 * presenter defaults to view.presenter, so the screen and the view share one presenter unless
 * another one is passed in.
 */
class TimeSlotScreen(
    val view: TimeSlotView,
    val presenter: TimeSlotsLoader = view.presenter,
) {

    @Composable
    fun Content() {

        // The toolbar comes first and the button last, so the weighted box takes whatever height
        // is left between them.
        Column {
            Toolbar()

            // Toute la zone restante gère ses états dedans
            WeightedBox(Modifier.weight(1f))

            ConfirmButton()
        }
    }

    /**
     * The button's enabled state follows isValidateEnabled, and a click is handed to
     * onValidateClick.
     */
    @Composable
    fun ConfirmButton() {
        DSPrimaryButton(
            text = stringResource(2132083381),
            enabled = presenter.isValidateEnabled.collectAsState().value,
            onClick = { presenter.onValidateClick() }
        )
    }

    @Composable
    fun WeightedBox(modifier: Modifier) {
        SecondaryBody(modifier = modifier) {
            // Both conditions are needed: with no dates but isLoading true, the else branch still
            // renders, with an empty date row and grid.
            val isStateEmpty = presenter.dates.collectAsState().value.isEmpty() &&
                !presenter.isLoading.collectAsState().value
            if (isStateEmpty) {
                EmptyState(
                    null,
                    stringResource(2132083448)
                )
            } else {
                HoursList()
                DateHeader()
                SlotsSection()
            }
        }
    }

    /**
     * The centred box holds a row that scrolls sideways once the dates are wider than the screen;
     * the scroll position is remembered across recompositions.
     */
    @Composable
    fun HoursList() {

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
            ) {
                // Read once outside the loop, so every cell compares against the same selected
                // value using ==.
                val selectedDate = presenter.selectedDate.collectAsState().value
                presenter.dates.collectAsState().value.forEach { date ->
                    val isSelected = date == selectedDate
                    DateCell(
                        date = date,
                        enabled = true,
                        selected = isSelected,
                        onClick = { presenter.onDateSelected(date) }
                    )
                }
            }
        }
    }

    @Composable
    fun DateHeader() {
        // Renders nothing while no date is selected; the format pattern comes from a string
        // resource rather than being fixed in code.
        presenter.selectedDate.collectAsState().value?.let { date ->
            val pattern = stringResource(2132083379)
            PlainText(
                text = date.format(DateTimeFormatter.ofPattern(pattern)),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    fun SlotsSection() {

        val slots = presenter.timeSlots.collectAsState().value
        val selected = presenter.selectedTimeSlot.collectAsState().value
        val hasSlots = presenter.hasAvailableSlots.collectAsState().value
        val slotCount = presenter.slotCount.collectAsState().value
        // The error text is read here but is only shown further down when slots exist.
        val handleError = presenter.errorMessage.collectAsState().value

        Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
            if (hasSlots) {
                LabelText(
                    text = stringResource(2132083449),
                    color = ColorToken.Secondary.resolve()
                )
            }

            // The grid builds one cell per index into the slots list collected in this
            // composition.
            SlotGrid(count = slots.size) { idx ->
                val slot = slots[idx]

                // The tag is "hour" plus the index, such as hour0. Selection matches on startDate,
                // not on id. The label is formatted HH:mm in the slot's own offset, for example
                // 09:30.
                TextButton(
                    modifier = Modifier.testTag("hour$idx"),
                    text = slot.startDate.format(DateTimeFormatter.ofPattern("HH:mm")),
                    selected = (selected?.startDate == slot.startDate),
                    onClick = { presenter.onTimeSlotSelected(slot) }
                )
            }

            // The error label needs both available slots and a non-blank message, which is passed
            // into the string resource.
            if (hasSlots && !handleError.isBlank()) {
                LabelText(
                    text = stringResource(2132083446, handleError),
                    color = ColorToken.Secondary.resolve()
                )
            }
        }

        // The next button sits outside the column and puts slotCount into its label.
        if (hasSlots) {
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(2132083444, slotCount),
                onClick = { presenter.onNextClick() },
            )
        }
    }

    @Composable
    fun Toolbar() {

        val title = stringResource(2132083447)
        val icon = NavigationIcon
        // The chip's enabled flag follows isLoading, and toggling it calls view.onNavigationClick.
        showChip(
            title = title,
            icon = icon,
            enabled = presenter.isLoading.collectAsState().value,
            onToggle = { view.onNavigationClick() }
        )
    }
}
