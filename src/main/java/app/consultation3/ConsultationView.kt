/*
 * Renders a Compose screen with a top bar, a weighted body and a bottom chip. The body shows up to
 * three contact-method cells, a two-option selector, a date cell and a phone entry row, each gated
 * by a boolean state flow. Every displayed value comes from a flow on the state holder read with
 * collectAsState, so a change recomposes only the readers of that flow. Clicks go either to
 * host.setChannel, to callbacks on the state holder, or to small action objects built around this
 * view. The view also exposes the holder's two channels as flows for a collector outside the
 * composables.
 */
package app.consultation3

import fr.galrelor.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.colors.AppDimens
import app.colors.ColorToken
import app.phone2.PhoneNumberFormatter
import app.ui.components.LabeledButton
import app.ui.components.ItemCells.LabeledCell
import app.ui.components.ClickableText
import app.ui.components.CoreTextField
import app.ui.components.LinkText
import app.ui.components.MaxLinesText
import app.ui.components.OverflowText
import app.ui.components.SecondaryBody
import app.ui.components.SelectableText
import app.ui.components.chipWithLabel
import app.ui.components.showChip
import app.selronor.PhoneNumberTransformation
import app.ui.components.WrappedAction
import consultation.form.SubmitLambda
import icons.NavigationIcon
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * host supplies the state holder, the event sink and setChannel; navigator is used only to build
 * the phone number transformation in FormContent.
 */
class ConsultationView(
    val host: ConsultationViewModel,
    private val navigator: PhoneNumberFormatter,
) {
    /**
     * State is read from host once, at construction; a later change to host.stateHolder does not
     * reach this view.
     */
    private val state: PractitionerFormState = host.stateHolder
    /** The callbacks the hosting fragment assigns: back, next and the calendar cell. */
    val actions get() = state
    /**
     * The no-op default keeps the prefix box clickable without effect until a real action is set.
     */
    var onOpenSettings: () -> Unit = { }

    /**
     * receiveAsFlow consumes the channel, so each event goes to exactly one collector; two
     * collectors would split the events between them rather than each seeing all of them.
     */
    val primaryFlow = state.eventChannel.receiveAsFlow()

    /**
     * This has the same single-consumer behaviour as primaryFlow, but it reads from actionChannel.
     */
    val secondaryFlow = state.actionChannel.receiveAsFlow()

    @Composable
    fun ScreenContent(elevation: Float) {
        // With the Unit key the event is logged once each time ScreenContent enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            host.sink.logEvent("CreateChannelDisplayed")
        }
        Column {
            TopBar(elevation)
            // The weight is applied inside the Column, so TopBar and ActionButton are measured
            // first and Body fills the height left between them.
            Body(Modifier.weight(1f, fill = true).testTag("IxdaNoMethodView"))
            ActionButton()
        }
    }

    @Composable
    fun AppointmentCell() {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)) {
            ClickableText(stringResource(R.string.form_required_method))
            // The label and the highlight come from two separate flows, so a label can be shown
            // while hasDateState is still false.
            val buttonText by state.dateTextState.collectAsState()
            val isButtonEnabled by state.hasDateState.collectAsState()
            LabeledButton(
                modifier = Modifier.testTag("appointmentCell"),
                label = buttonText,
                onClick = { state.onCalendarCellClicked() },
                selected = isButtonEnabled
            )
            // The summary line under the date button is always shown, even when summaryState holds
            // an empty text.
            val msg by state.summaryState.collectAsState()
            MaxLinesText(
                text = msg,
                color = ColorToken.amberToken3.resolve()
            )
        }
    }

    @Composable
    fun ActionButton() {
        val useRdvText = stringResource(R.string.show_as_appointment)
        // writeState alone decides whether the bottom chip can be pressed.
        val writeState by state.writeState.collectAsState()
        // The new checked value is ignored; the click copies the channel, the slot and the phone
        // into the funnel's draft, then moves on (state.onNextClick), and the chip stays in step
        // through writeState.
        chipWithLabel(
            text = useRdvText,
            enabled = writeState,
            onClick = {
                SubmitLambda(this@ConsultationView, 1).invoke()
            }
        )
    }

    @Composable
    fun CheckboxOptions() {
        Column(
            modifier = Modifier.selectableGroup(),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)
        ) {
            ClickableText(stringResource(R.string.methods_selectable))

            val selectedOption by state.errorState.collectAsState()
            val selectedOption2 by state.searchText.collectAsState()
            // errorState is a Boolean?, so it is compared with true and false explicitly. For
            // example, false gives test1 = false and test2 = true, which highlights the second
            // option.
            val test1 = selectedOption == true
            // The first option takes its label from searchText, while the second uses a fixed
            // string resource.
            SelectableText(
                text = selectedOption2,
                isSelected = test1,
                onClick = { DismissAction(this@ConsultationView).invoke() }
            )
            val test2 = selectedOption == false
            val text2 = stringResource(R.string.quote_submit_label)
            SelectableText(
                text = text2,
                isSelected = test2,
                onClick = { WrappedAction(this@ConsultationView, 1).invoke() }
            )
        }
    }

    @Composable
    private fun MethodList() {
        // The heading is drawn above the tagged Column, so it sits outside the "methodList" test
        // tag.
        OverflowText(text = stringResource(R.string.methods_list))
        Column(
            modifier = Modifier.testTag("methodList"),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)
        ) {
            // Each method cell appears only while its own flag is true. Selection comes from
            // nameState, so at most one cell is highlighted at a time.
            if (state.loadingFlag.collectAsState().value) {
                // Only this cell reads its description from titleState; the phone and video cells
                // share the fixed methods_call text.
                LabeledCell(
                    painter = painterResource(R.drawable.activity_rdv),
                    label = stringResource(R.string.quote_create_person),
                    description = state.titleState.collectAsState().value,
                    enabled = state.nameState.collectAsState().value == ContactFormModel.WRITE,
                    onClick = { host.setChannel(ContactFormModel.WRITE) },
                )
            }
            // The three cells are gated by three independent flags, so any mix of them, including
            // none, can be shown.
            if (state.enabledFlag.collectAsState().value) {
                LabeledCell(
                    painter = painterResource(R.drawable.phone_default),
                    label = stringResource(R.string.phone_call),
                    description = stringResource(R.string.methods_call),
                    enabled = state.nameState.collectAsState().value == ContactFormModel.PHONE,
                    onClick = { host.setChannel(ContactFormModel.PHONE) },
                )
            }
            // setChannel receives the same ContactFormModel value that nameState is compared with,
            // which lets a click highlight this cell once the host updates nameState.
            if (state.visibleFlag.collectAsState().value) {
                LabeledCell(
                    painter = painterResource(R.drawable.screen_share),
                    label = stringResource(R.string.quote_visio_consultation),
                    description = stringResource(R.string.methods_call),
                    enabled = state.nameState.collectAsState().value == ContactFormModel.VISIO,
                    onClick = { host.setChannel(ContactFormModel.VISIO) },
                )
            }
        }
    }

    @Composable
    fun FormContent() {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)) {
            // The heading sits above a row that holds the framed prefix box and the phone field
            // side by side.
            ClickableText(stringResource(R.string.select_devices))
            Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.iconSize)) {
                // Framed clickable box showing the current prefix labels
                Row(
                    modifier = Modifier
                        .height(AppDimens.padding)
                        .background(
                            ColorToken.backgroundToken.resolve(),
                            RoundedCornerShape(AppDimens.iconSize - 1.dp)
                        )
                        .border(1.dp, ColorToken.borderToken.resolve(), RoundedCornerShape(AppDimens.iconSize))
                        .clip(RoundedCornerShape(AppDimens.iconSize))
                        .clickable { onOpenSettings() }
                        .padding(horizontal = AppDimens.spacing, vertical = AppDimens.iconSize),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.iconSize),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // localeLabelState is always shown; phonePrefixState is nullable and adds a
                    // second label only when it is set.
                    val textLocale by state.localeLabelState.collectAsState()
                    LinkText(text = textLocale)
                    val enterNumber by state.phonePrefixState.collectAsState()
                    enterNumber?.let {
                        LinkText(text = it)
                    }
                }
                // viewData is the stored, unformatted phone text; the visual transformation below
                // changes only how it is drawn.
                val viewData by state.phoneState.collectAsState()
                // The transformation is rebuilt on every recomposition, so it always uses the
                // current localeState.
                val phoneSelroNor = PhoneNumberTransformation(
                    (state.localeState.collectAsState().value),
                    navigator
                )
                // Input is filtered here and then handed to PhoneDigitsFilter, so the field shows
                // phoneState and not the raw keystrokes.
                CoreTextField(
                    value = viewData,
                    onValueChange = { input ->
                        PhoneDigitsFilter(this@ConsultationView).invoke(input.replace(Regex("[^0-9+]|(?<!\\+)\\+"), ""))
                    },
                    modifier = Modifier.fillMaxWidth(1f),
                    label = null,
                    placeholder = stringResource(R.string.assist_prompt),
                    visualTransformation = phoneSelroNor,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                    ),
                    keyboardActions = KeyboardActions(
                        onGo = { },
                        onDone = { },
                        onSearch = { },
                        onNext = { },
                        onPrevious = { },
                        onSend = { },
                    ),
                    singleLine = true
                )
            }
        }
    }

    @Composable
    fun Body(modifier: Modifier) {
        // The sections keep a fixed order: methods, options, date cell, then phone entry. Each one
        // after the method list is shown only while its own flow allows it.
        SecondaryBody(modifier) {
            MethodList()
            // errorState is a nullable Boolean, and null hides both options. When it is non-null,
            // exactly one option is selected: the first for true, the second for false.
            if (state.errorState.collectAsState().value != null) {
                CheckboxOptions()
            }
            // advancedState shows the date cell, and busyState separately shows the phone form;
            // both can be visible at once.
            if (state.advancedState.collectAsState().value) {
                AppointmentCell()
            }
            if (state.busyState.collectAsState().value) {
                FormContent()
            }
        }
    }

    @Composable
    private fun TopBar(elevation: Float) {
        // The title is read in composition, so it follows the current locale resources.
        val title = stringResource(R.string.create_consult)
        // The elevation given to ScreenContent is passed straight through as the chip's progress,
        // and the navigation icon calls onNavigationClick on the state holder.
        showChip(
            title = title,
            icon = NavigationIcon,
            enabled = true,
            onToggle = { state.onNavigationClick() },
            progress = elevation,
        )
    }
}
