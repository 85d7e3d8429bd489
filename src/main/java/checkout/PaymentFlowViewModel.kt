/*
 * Builds the checkout screen in Compose and routes its events. Each composable reads a flow on
 * viewState through collectAsState, and each action either calls a host hook such as onBack or
 * launches a small job in viewModelScope. The jobs and several handlers write to one shared
 * object, controller.store, whose state field holds the current CheckoutStep, or they rerun
 * controller.runConsultationFlow as a reload. renderRoot is the entry point: it places
 * renderScreen and the checkout view with its dialog in a bottom sheet layout, draws the overlay
 * and toast on top, and ends with notifySelections, which also composes the payment sheet
 * controller and the payment launcher.
 */
package checkout

import designsystem.BodyText
import designsystem.BottomSheetLayout
import designsystem.CaptionText
import designsystem.CheckoutButton
import designsystem.HeadlineText
import designsystem.LoadingOverlay
import designsystem.MessageBanner
import designsystem.OptionRow
import designsystem.Panel
import designsystem.SectionBlock
import designsystem.SeparatorLine
import designsystem.TitleText
import designsystem.DSToast as Toast
import designsystem.ToastAccentColor
import Pb.AppColor
import Pb.Spacing
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stripe.android.PaymentConfiguration
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.paymentsheet.rememberPaymentSheetFlowController
import app.visibility.rememberSheetState
import app.sheet2.Cell
import app.sheet2.ModalSheet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.consent.CheckoutDialog
import app.consent.ConsultationHeader
import app.consent.InfoNotice
import financing.ParticularCondition
import re.PaymentCallbackHandler
import re.PaymentLauncherCallback
import com.stripe.android.model.PaymentMethod
import fr.galrelor.entity.PaymentCard
import re.PaymentOptionsEffect
import re.PaymentResultHandler
import re.PaymentSheetResultHandler
import androidx.compose.material.Switch
import androidx.compose.runtime.currentComposer
import checkout.CheckoutStateHolder.CheckoutStep

class PaymentFlowViewModel(
    val controller: CheckoutController,
    val viewState: CheckoutViewModel
) : ViewModel() {

    /**
     * Host hooks, set after construction; each defaults to a no-op, so an event fired before
     * assignment is dropped.
     */
    var onBack: () -> Unit = {}
    var onClose: () -> Unit = {}
    var onPaymentSucceeded: () -> Unit = {}
    var onPaymentFailed: () -> Unit = {}
    var onConditionSelected: (ParticularCondition) -> Unit = {}
    /**
     * Receives the non-null discountPercent value forwarded by notifySelections.
     */
    var onResult: (Int) -> Unit = {}
    /**
     * Receives the index and checked flag from the dialog's last callback.
     */
    var onIndexSelected: (Int, Boolean) -> Unit = { _, _ -> }

    /** The controller, under the name the screen and its actions use. */
    val paymentState: CheckoutController get() = controller

    /**
     * Starts the consultation flow once per ViewModel instance; the coroutine belongs to
     * viewModelScope and is cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            controller.runConsultationFlow()
        }
    }

    @Composable
    fun renderCheckoutView() {
        Column(modifier = Modifier.testTag("NewConsultCheckoutView")) {
            val progress = viewState.contentAlpha.collectAsState().value
            ConsultationHeader.Content(progress, onBack = { onBack() })
            // Weight 1f gives the panel the height left after the header, so the button below
            // stays at the bottom of the column.
            Panel(
                modifier = Modifier.weight(1f),
                renderContent = { renderContent() }
            )
            // pricePresenter holds a function, so it is collected and then called to get the
            // label.
            val buttonText = viewState.pricePresenter.collectAsState().value()
            val isButtonEnabled = viewState.isSubmitEnabled.collectAsState().value
            val isButtonLoading = viewState.isIdle.collectAsState().value
            // A click runs PaymentFlowCollectJob. If the step is not ValidationFlags and the
            // form's isAllowed is false, it only opens the consents with all three flags false.
            // Otherwise it copies a ValidationFlags step's flags into the form, sets Idle, and
            // then either starts the timer or, when a partner is selected and the invoice's
            // primary option has a particular condition, moves to ConditionsLoaded.
            CheckoutButton(
                text = buttonText,
                enabled = isButtonEnabled,
                loading = isButtonLoading,
                onClick = {
                    viewModelScope.launch { PaymentFlowCollectJob(this@PaymentFlowViewModel).run() }
                }
            )
        }
    }

    // Delivers pending condition and result events to the host callbacks.
    @Composable
    fun notifySelections() {
        // A non-null patient value is a pending condition: the step is reset to Idle first, then
        // the host is told.
        val condition = viewState.patient.collectAsState().value
        if (condition != null) {
            controller.store.state = CheckoutStep.Idle
            onConditionSelected(condition)
        }

        // Composed here, inside renderRoot, so the payment sheet flow controller and the payment
        // launcher exist while the root screen is shown.
        renderItemList()
        setupPaymentLauncher()

        // Same pattern for a result code: reset to Idle, then forward to onResult.
        val resultCode = viewState.discountPercent.collectAsState().value
        if (resultCode != null) {
            controller.store.state = CheckoutStep.Idle
            onResult(resultCode)
        }
    }

    @Composable
    fun renderContent() {
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
            HeadlineText(stringResource(2132083473))
            // The two flags are read separately, so when both are true the notice and the sheet
            // both appear; the notice's action closes the screen.
            if (viewState.isCartEmpty.collectAsState().value) {
                InfoNotice.Content { onClose() }
            }
            if (viewState.hasCart.collectAsState().value) {
                renderBottomSheet()
            }
        }
    }

    @Composable
    fun renderBottomSheet() {
        // The sheet is visible only while hasPrice is true.
        ModalSheet(visible = viewState.hasPrice.collectAsState().value) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val image = viewState.bitmap.collectAsState().value
                val imageModifier = Modifier.size(Spacing.imageSize)
                Image(
                    painter = image,
                    contentDescription = null,
                    modifier = imageModifier,
                    alpha = viewState.buttonAlpha.collectAsState().value
                )
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Spacing.small)
                ) {
                    TitleText(
                        viewState.title.collectAsState().value,
                        color = viewState.textColor.collectAsState().value()
                    )
                    CaptionText(
                        viewState.priceTextProvider.collectAsState().value(currentComposer, 0),
                        color = viewState.iconProvider.collectAsState().value(currentComposer, 0) as androidx.compose.ui.graphics.Color
                    )
                }
                // The switch appears only when hasPaymentMethod is true and is disabled unless
                // hasNoError is true. A toggle ignores the new value and reloads the flow, so the
                // shown state comes back through isPaymentEnabled.
                if (viewState.hasPaymentMethod.collectAsState().value) {
                    val isChecked = viewState.isPaymentEnabled.collectAsState().value
                    val isEnabled = viewState.hasNoError.collectAsState().value
                    Switch(
                        isChecked,
                        { _ -> viewModelScope.launch { SettingsViewModelLoadTask(this@PaymentFlowViewModel).run() } },
                        enabled = isEnabled
                    )
                }
            }
        }
    }

    @Composable
    fun setupPaymentLauncher() {
        // Success and failure go straight to the host. Cancelling runs StateResetJob, which clears
        // the invoice and fallback partner before reloading.
        val onCompleted: () -> Unit = { onPaymentSucceeded() }
        val onFailed: () -> Unit = { onPaymentFailed() }
        val onCancel: () -> Unit = {
            viewModelScope.launch { StateResetJob(this@PaymentFlowViewModel).run() }
        }
        // The launcher uses the publishable key and account id that PaymentConfiguration holds for
        // the application context.
        val paymentConfiguration = PaymentConfiguration.getInstance(LocalContext.current.applicationContext)
        val callback = remember(onCompleted, onFailed, onCancel) {
            PaymentLauncherCallback(onCompleted, onFailed, onCancel)
        }
        val launcher = PaymentLauncher.rememberLauncher(
            publishableKey = paymentConfiguration.publishableKey,
            stripeAccountId = paymentConfiguration.stripeAccountId,
            callback = callback
        )

        // A non-null note is the client secret of a payment intent. The step is set to Completed
        // before the launcher handles that intent's next action, and the outcome returns through
        // the callback above.
        val clientSecret = viewState.note.collectAsState().value
        if (clientSecret != null) {
            controller.store.state = CheckoutStep.Completed
            launcher.handleNextActionForPaymentIntent(clientSecret)
        }
    }

    @Composable
    fun renderItemList() {
        // Only a PaymentMethod with a non-null id is stored as the card; any other value skips
        // that write, but the flow is reloaded in both cases.
        val handler: (Any?) -> Unit = { method ->
            // The chosen payment method is the one the consultation is submitted with.
            (method as? PaymentMethod)?.id?.let { controller.store.paymentCard = PaymentCard(it) }
            viewModelScope.launch { SettingsViewModelLoadTask(this@PaymentFlowViewModel).run() }
        }
        // The result handler needs the flow controller, which exists only after
        // rememberPaymentSheetFlowController returns. So it gets this holder now, and the
        // controller is put into it right after.
        val paymentHolder = Ref.ObjectRef<Any?>()
        val callbacks = remember(handler) { PaymentCallbackHandler(handler) }
        val resultHandler = PaymentResultHandler(paymentHolder)
        val resultCallback = remember { PaymentSheetResultHandler() }
        val flowController = rememberPaymentSheetFlowController(callbacks, resultHandler, resultCallback)
        paymentHolder.element = flowController

        // PaymentOptionsEffect is composed only while an amount is present. Its first callback
        // runs AmountRefreshJob, which re-marks a Priced step with its flag true. The second runs
        // StateResetCheckJob, which clears the invoice and fallback partner and reloads.
        val amount = viewState.paymentAmount.collectAsState().value
        if (amount != null) {
            PaymentOptionsEffect(
                flowController,
                amount,
                { viewModelScope.launch { AmountRefreshJob(this@PaymentFlowViewModel).run() } },
                { _ -> viewModelScope.launch { StateResetCheckJob(this@PaymentFlowViewModel).run() } }
            )
        }
    }

    @Composable
    fun renderScreen() {
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
            HeadlineText(stringResource(2132083477))
            if (viewState.hasNote.collectAsState().value) {
                MessageBanner(viewState.itemsLoader.collectAsState().value(currentComposer, 0))
            }
            Cell {
                Column(verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
                    val list = viewState.items.collectAsState().value
                    val title = stringResource(2132083476)
                    // One row per entry in items; each row is looked up by the index SectionBlock
                    // passes in.
                    SectionBlock(
                        title = title,
                        subtitle = viewState.priceText.collectAsState().value,
                        itemCount = list.size,
                        content = { index ->
                            val option = list[index]
                            OptionRow(
                                option = option,
                                onClick = {
                                    viewModelScope.launch {
                                        // Clicking row index stores the invoice line at that same
                                        // index as a LinesLoaded step and clears
                                        // paymentRequiredAction, so invoiceLines must be non-null
                                        // and aligned with items.
                                        SettingsPreferencesSaveJob(this@PaymentFlowViewModel, controller.store.invoiceLines!![index]).run()
                                    }
                                }
                            )
                        }
                    )
                    // The separator and muted footnote show only while hasPaymentInfo is true.
                    if (viewState.hasPaymentInfo.collectAsState().value) {
                        SeparatorLine()
                        val footnote = viewState.actionHandler.collectAsState().value(currentComposer, 0)
                        BodyText(footnote, color = AppColor.Muted.color())
                    }
                }
            }
        }
    }

    @Composable
    fun renderRoot() {
        // In a Box later children draw over earlier ones, so the loading overlay and the toast sit
        // above the sheet layout.
        Box {
            // With the Unit key this runs when renderRoot enters composition, not on
            // recomposition.
            LaunchedEffect(Unit) {
                controller.runConsultationFlow()
            }
            val isSheetVisible = viewState.isProcessing.collectAsState().value
            // Sheet visibility follows isProcessing; dismissing the sheet calls onClose.
            val sheetState = rememberSheetState(isSheetVisible) { onClose() }
            BottomSheetLayout(
                { renderScreen() },
                sheetState,
                {
                    renderCheckoutView()
                    renderDialog()
                }
            )
            // isIdle drives both this overlay and the button's loading state.
            if (viewState.isIdle.collectAsState().value) {
                LoadingOverlay()
            }
            val showToast = viewState.hasError.collectAsState().value
            // Until errorMessageRes emits, collectAsState uses the given initial resource id.
            val toastMessage = stringResource(viewState.errorMessageRes.collectAsState(2132083913).value)
            val toastIcon = painterResource(2131231318)
            // Dismissing the toast resets the step to Idle; its action reloads the flow.
            Toast(
                showToast,
                toastMessage,
                toastIcon,
                color = ToastAccentColor,
                onDismiss = { controller.store.state = CheckoutStep.Idle },
                onAction = {
                    viewModelScope.launch { SettingsViewModelLoadTask(this@PaymentFlowViewModel).run() }
                }
            )
            notifySelections()
        }
    }

    @Composable
    fun renderDialog() {
        // checkoutState chooses what the dialog shows. The callbacks are passed by position:
        // StateResetJob, StateResetCheckJob, back, close, amount refresh, reload, collect,
        // success, failure, dismiss to Idle, back, and index selection. With the step at
        // ValidationFlags, the collect callback makes PaymentFlowCollectJob copy the three consent
        // flags into the form.
        val dialog = viewState.checkoutState.collectAsState().value
        CheckoutDialog.Content(
            dialog,
            { viewModelScope.launch { StateResetJob(this@PaymentFlowViewModel).run() } },
            { viewModelScope.launch { StateResetCheckJob(this@PaymentFlowViewModel).run() } },
            { onBack() },
            { onClose() },
            { viewModelScope.launch { AmountRefreshJob(this@PaymentFlowViewModel).run() } },
            { viewModelScope.launch { SettingsViewModelLoadTask(this@PaymentFlowViewModel).run() } },
            { viewModelScope.launch { PaymentFlowCollectJob(this@PaymentFlowViewModel).run() } },
            { onPaymentSucceeded() },
            { onPaymentFailed() },
            { controller.store.state = CheckoutStep.Idle },
            { onBack() },
            { index, checked -> onIndexSelected(index, checked) }
        )
    }
}
