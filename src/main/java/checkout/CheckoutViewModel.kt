/*
 * Turns one checkout holder into many MutableStateFlow values for a Compose screen. Each flow is
 * first computed in a property initializer from the constructor's holder, then recomputed by
 * CheckoutStateObserver, which init installs as the holder's onChange callback. Composite values
 * come from buildState, decodeImage and buildItems, and from companion helpers that both this
 * class and the observer call. Several flows hold small provider objects instead of plain values,
 * because they resolve colors or strings only when invoked inside composition.
 */
package checkout

import app.consent.CheckoutState
import app.consent.ConsentSheetState
import app.consent.InfoItem
import app.consent.PaymentBottomSheetState
import app.consent.TitledSheet
import app.graphics.ImageDecoder
import checkout.CheckoutStateHolder.CheckoutStep.Cancelled
import checkout.CheckoutStateHolder.CheckoutStep.ConditionsLoaded
import checkout.CheckoutStateHolder.CheckoutStep.Failed
import checkout.CheckoutStateHolder.CheckoutStep.Completed
import checkout.CheckoutStateHolder.CheckoutStep.Idle
import checkout.CheckoutStateHolder.CheckoutStep.Initial
import checkout.CheckoutStateHolder.CheckoutStep.LinesLoaded
import checkout.CheckoutStateHolder.CheckoutStep.Priced
import checkout.CheckoutStateHolder.CheckoutStep.ValidationFlags
import error.ErrorMessageMapper
import financing.CheckoutItem.ItemType
import kotlinx.coroutines.flow.MutableStateFlow
import support.image.BitmapUtil
import formatting.PriceFormatter
import ui.support.NoOpSizing

/**
 * The holder is a constructor parameter, not a property: it is read by the initializers and
 * captured by the provider objects, and later values arrive only through the observer.
 */
class CheckoutViewModel(
    checkoutData: CheckoutStateHolder,
    val bitmapUtil: BitmapUtil,
    val priceFormatter: PriceFormatter,
    val errorMessageMapper: ErrorMessageMapper
) {

    /**
     * For example, a Priced or LinesLoaded step gives true, while Initial, Idle, Failed, Completed
     * or ConditionsLoaded gives false.
     */
    val isProcessing = MutableStateFlow(isProcessing(checkoutData))

    val isIdle = MutableStateFlow(checkoutData.state == Initial)

    val contentAlpha = MutableStateFlow(checkoutData.funnelProgress.toFloat())

    val isCartEmpty = MutableStateFlow(checkoutData.selectedPartner == null)
    val hasCart = MutableStateFlow(checkoutData.selectedPartner != null)

    val hasPrice = MutableStateFlow(checkoutData.invoice?.primaryOption != null)
    val bitmap = MutableStateFlow(decodeImage(checkoutData))
    /**
     * The button is fully opaque only when the invoice has a primary option; a null invoice or
     * option dims it to 0.3.
     */
    val buttonAlpha = MutableStateFlow(if (checkoutData.invoice?.primaryOption != null) 1f else 0.3f)
    val title = MutableStateFlow(checkoutData.selectedPartner?.name ?: "")
    val textColor = MutableStateFlow(ColorProvider(checkoutData))
    val priceTextProvider = MutableStateFlow(SubtitleStringLambda(checkoutData))
    val iconProvider = MutableStateFlow(ThemeColorLambda(checkoutData))
    
    val hasPaymentMethod = MutableStateFlow(checkoutData.invoice?.secondaryOption != null)
    val isPaymentEnabled = MutableStateFlow(checkoutData.isPartnerSelected)
    val hasNoError = MutableStateFlow(checkoutData.invalidPartner == null)
    val hasNote = MutableStateFlow(!checkoutData.checkoutError.isNullOrBlank())
    val itemsLoader = MutableStateFlow(ErrorMessageLambda(checkoutData, this))
    
    /**
     * A null total is formatted as 0.0 instead of leaving the text empty.
     */
    val priceText = MutableStateFlow(priceFormatter.format(checkoutData.totalAmount ?: 0.0))
    val items = MutableStateFlow(buildItems(checkoutData))
    /**
     * Submit is enabled once who pays is known: a partner selected, an invalid partner recorded, or
     * the patient's own option (the patient pays, as when isPartnerSelected is false).
     */
    val isSubmitEnabled = MutableStateFlow(checkoutData.isPartnerSelected || checkoutData.invalidPartner != null || checkoutData.invoice?.secondaryOption != null)
    
    val actionHandler = MutableStateFlow(CountLabelLambda(checkoutData))
    val pricePresenter = MutableStateFlow(PriceTextProvider(checkoutData, this))
    val hasPaymentInfo = MutableStateFlow(hasPaymentInfo(checkoutData))
    val isFinished = MutableStateFlow(checkoutData.state == CheckoutStateHolder.CheckoutStep.Completed)
    
    val checkoutState = MutableStateFlow(buildState(checkoutData))
    val hasError = MutableStateFlow(checkoutData.hasUnknownError != null)
    /**
     * A non-null hasUnknownError is mapped to a message resource by errorMessageMapper; a null one
     * falls back to a fixed resource id.
     */
    val errorMessageRes = MutableStateFlow(checkoutData.hasUnknownError?.let { errorMessageMapper.toMessageRes(it) } ?: 2132083913)
    val patient = MutableStateFlow((checkoutData.state as? ConditionsLoaded)?.item)
    val paymentAmount = MutableStateFlow(getPaymentAmount(checkoutData))
    val discountPercent = MutableStateFlow((if (checkoutData.state == Idle) checkoutData.paymentRequiredAction?.conversationPublicId else null))
    val note = MutableStateFlow((if (checkoutData.state == Failed) checkoutData.paymentRequiredAction?.paymentIntentClientSecret else null))

    /**
     * The callback is attached after every flow is initialized, because the observer writes to all
     * of them on its first call.
     */
    init {
        // Refresh every flow whenever the checkout data changes
        checkoutData.onChange = CheckoutStateObserver(this)
    }

    fun buildState(data: CheckoutStateHolder): CheckoutState {
        // Only four steps select a content type; Initial, Idle, Failed, Completed and
        // ConditionsLoaded all give a null state.
        val contentState = when (data.state) {
            is LinesLoaded -> CheckoutState.CheckoutStateType.PriceInfo
            Cancelled -> CheckoutState.CheckoutStateType.Timeout
            is ValidationFlags -> CheckoutState.CheckoutStateType.Consent
            is Priced -> CheckoutState.CheckoutStateType.Payment
            else -> null
        }
        
        val linesData = (data.state as? LinesLoaded)?.lines
        val sheetTitle = linesData?.name ?: ""
        // Only a BASE line type yields a resource id and so a StringResourceLambda header; other
        // types, or any step other than LinesLoaded, fall back to EmptyStringLambda.
        val itemTypeRes = (data.state as? LinesLoaded)?.lines?.let { lines ->
            when (lines.type) {
                ItemType.BASE -> 2132083478
                else -> null
            }
        }
        val headerProvider = itemTypeRes?.let { StringResourceLambda(it) } ?: EmptyStringLambda
        val header = TitledSheet(sheetTitle, headerProvider)

        // The fourth flag requires both a partner and an invoice, so hasPartner true with
        // hasInvoice false gives (true, false, false, false); outside ValidationFlags every flag
        // is false.
        val validationList = when (val validationFlags = data.state as? ValidationFlags) {
            is ValidationFlags -> ConsentSheetState(
                validationFlags.hasPartner,
                validationFlags.hasInvoice,
                validationFlags.hasPayment,
                validationFlags.hasPartner && validationFlags.hasInvoice
            )
            else -> ConsentSheetState(false, false, false, false)
        }

        // Both text lambdas capture this holder and view model and format lazily; the needsFn flag
        // is read only in the Priced step and is false otherwise.
        val paymentData = PaymentBottomSheetState(
            FormattedAmountLambda(data, this),
            FormattedPriceLambda(data, this),
            (data.state as? Priced)?.needsFn ?: false
        )
        return CheckoutState(
            state = contentState,
            sheetState = header,
            validationList = validationList,
            paymentData = paymentData
        )
    }

    /**
     * The lambda uses let, not ?.let, so it runs for a null logo as well and returns a NoOpSizing
     * placeholder in that case; otherwise bitmapUtil decodes the logo and ImageDecoder turns it
     * into a painter.
     */
    fun decodeImage(data: CheckoutStateHolder) = data.selectedPartner?.logoContent.let { image ->
        if (image != null) ImageDecoder.toPainter(bitmapUtil.decode(image)) else NoOpSizing()
    }

    fun buildItems(data: CheckoutStateHolder): ArrayList<InfoItem> {
        // Null invoice lines give an empty list; the result is presized to the line count.
        val list = data.invoiceLines ?: emptyList()
        return ArrayList<InfoItem>(list.size).apply {
            for (item in list) {
                val name = item.name
                val price = priceFormatter.format(item.price)
                // Icons are hidden for BASE and UNKNOWN lines, so lines of types BASE and any
                // other type yield showIcon false and then true.
                val showIcon = item.type != ItemType.BASE && item.type != ItemType.UNKNOWN
                add(InfoItem(name, price, showIcon))
            }
        }
    }
    

    companion object {
        /**
         * The four steps listed here are the same four that buildState maps to a content type.
         */
        fun isProcessing(data: CheckoutStateHolder): Boolean =
            data.state is ValidationFlags || data.state == Cancelled || data.state is Priced || data.state is LinesLoaded

        fun hasPaymentInfo(data: CheckoutStateHolder): Boolean =
            data.invoice?.primaryOption != null || data.invoice?.secondaryOption != null

        /**
         * A Priced step with needsFn true returns its amount; with needsFn false, or in any other
         * step, the result is null.
         */
        fun getPaymentAmount(data: CheckoutStateHolder): Double? =
            when (val state = data.state) {
                is Priced -> when (state.needsFn) {
                    true -> state.amount
                    false -> null
                }
                else -> null
            }
    }
}
