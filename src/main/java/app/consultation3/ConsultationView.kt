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
import app.listeners.InsuranceListHolder
import app.logging.EventLogger
import app.phone2.PhoneNumberFormatter
import app.ui.components.LabeledButton
import app.ui.components.LabeledCell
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
import kotlinx.coroutines.flow.receiveAsFlow

class ConsultationView(
    private val host: InsuranceListHolder,
    private val navigator: PhoneNumberFormatter,
) {
    /**
     * State is read from host once, at construction; a later change to host.eventString does not
     * reach this view.
     */
    private val state: ConsultationState = host.eventString
    /**
     * The no-op default keeps the first option and the prefix box clickable without effect until a
     * real action is set.
     */
    var onCloseAction: () -> Unit = { }

    /**
     * receiveAsFlow hands each channel element to just one collector, so several collectors of
     * this flow would split the events between them.
     */
    val primaryFlow = state.primaryString.receiveAsFlow()

    /**
     * Same single-consumer rule as primaryFlow.
     */
    val secondaryFlow = state.secondaryString.receiveAsFlow()

    @Composable
    fun ScreenContent(elevation: Float) {
        // With a Unit key this runs once each time the screen enters composition, not on every
        // recomposition, so the display event is logged once per showing.
        LaunchedEffect(Unit) {
            EventLogger.instance.logEvent2(host.currentToken, "CreateChannelDisplayed")
        }
        Column {
            TopBar(elevation)
            // A weight of 1 gives Body all height left after TopBar and ActionButton, keeping the
            // button pinned at the bottom.
            Body(Modifier.weight(1f, fill = true).testTag("IxdaNoMethodView"))
            ActionButton()
        }
    }

    @Composable
    fun AppointmentCell() {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)) {
            ClickableText(stringResource(R.string.form_required_method))
            val buttonText by state.submitString.collectAsState()
            val isButtonEnabled by state.hasFlag.collectAsState()
            LabeledButton(
                modifier = Modifier.testTag("appointmentCell"),
                text = buttonText,
                onClick = {
                    if (state.userStateFlow.value != ContactFormModel.READ) {
                        // The button can be enabled and still do nothing: the send happens only
                        // while userStateFlow is READ.
                        return@LabeledButton
                    }
                    state.primaryString.trySend(ConsultationRootHolder())
                },
                enabled = isButtonEnabled
            )
            val msg by state.labelString.collectAsState()
            MaxLinesText(
                text = msg,
                color = ColorToken.amberToken3.resolve()
            )
        }
    }

    @Composable
    fun ActionButton() {
        val useRdvText = stringResource(R.string.show_as_appointment)
        val writeState by state.eventBool.collectAsState()
        // The new checked value is ignored; the click only asks state to toggle, and the chip
        // stays in step through eventBool.
        chipWithLabel(
            label = useRdvText,
            isChecked = writeState,
            onCheckedChange = {
                state.triggerViewModifier()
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

            val selectedOption by state.eventBool2.collectAsState()
            val selectedOption2 by state.eventString.collectAsState()
            // Comparing with true and false, not using the value directly, keeps a null from
            // selecting either option.
            val test1 = selectedOption == true
            SelectableText(
                text = selectedOption2,
                isSelected = test1,
                onClick = { onCloseAction() }
            )
            val test2 = selectedOption == false
            val text2 = stringResource(R.string.quote_submit_label)
            SelectableText(
                text = text2,
                isSelected = test2,
                onClick = { state.cancelFunctionRef.invoke() }
            )
        }
    }

    @Composable
    private fun MethodList() {
        OverflowText(text = stringResource(R.string.methods_list))
        Column(
            modifier = Modifier.testTag("methodList"),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)
        ) {
            // Each method cell appears only while its own flag is true. Selection comes from
            // userStateFlow, so at most one cell is highlighted at a time.
            if (state.triggerFlag.collectAsState().value) {
                LabeledCell(
                    icon = painterResource(R.drawable.activity_rdv),
                    title = stringResource(R.string.quote_create_person),
                    text = state.eventString2.collectAsState().value,
                    isSelected = state.userStateFlow.collectAsState().value == ContactFormModel.WRITE,
                    onClick = { state.readFunctionRef.invoke() },
                )
            }
            if (state.triggerString.collectAsState().value) {
                LabeledCell(
                    icon = painterResource(R.drawable.phone_default),
                    title = stringResource(R.string.phone_call),
                    text = stringResource(R.string.methods_call),
                    isSelected = state.userStateFlow.collectAsState().value == ContactFormModel.PHONE,
                    onClick = { state.updateFunctionRef.invoke() },
                )
            }
            if (state.stateValue.collectAsState().value) {
                LabeledCell(
                    icon = painterResource(R.drawable.screen_share),
                    title = stringResource(R.string.quote_visio_consultation),
                    text = stringResource(R.string.methods_call),
                    isSelected = state.userStateFlow.collectAsState().value == ContactFormModel.VISIO,
                    onClick = { state.deleteFunctionRef.invoke() },
                )
            }
        }
    }

    @Composable
    private fun FormContent() {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)) {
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
                        .clickable { onCloseAction() }
                        .padding(horizontal = AppDimens.spacing, vertical = AppDimens.iconSize),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.iconSize),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val textLocale by state.eventString3.collectAsState()
                    LinkText(text = textLocale)
                    val enterNumber by state.eventString4.collectAsState()
                    // A null second label is left out rather than drawn as empty text.
                    enterNumber?.let {
                        LinkText(text = it)
                    }
                }
                val viewData by state.eventString5.collectAsState()
                // The transformation is rebuilt on every recomposition, so it always uses the
                // current eventString6.
                val phoneSelroNor = PhoneNumberTransformation(
                    (state.eventString6.collectAsState().value),
                    navigator
                )
                // Every IME action is given an empty handler, so pressing the keyboard action key
                // triggers nothing here.
                CoreTextField(
                    value = viewData,
                    onValueChange = { input ->
                        state.viewModifier.invoke(input.replace(Regex("[^0-9+]|(?<!\\+)\\+"), ""))
                    },
                    modifier = Modifier.fillMaxWidth(1f),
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
        SecondaryBody(modifier) {
            MethodList()
            // eventBool2 is a nullable Boolean, and null hides both options. When it is non-null,
            // exactly one option is selected: the first for true, the second for false.
            if (state.eventBool2.collectAsState().value != null) {
                CheckboxOptions()
            }
            if (state.boolValue.collectAsState().value) {
                AppointmentCell()
            }
            if (state.triggerAction.collectAsState().value) {
                FormContent()
            }
        }
    }

    @Composable
    private fun TopBar(elevation: Float) {
        val title = stringResource(R.string.create_consult)
        showChip(
            title = title,
            color = t1.g_2.b(),
            visible = true,
            navCallback = host::onNavigationClick,
            elevation = elevation,
        )
    }
}
