/*
 * Recomputes every flow in CheckoutViewModel from a checkout holder each time the holder calls it;
 * the view model installs one instance as the holder's onChange callback. Each assignment repeats
 * the matching property initializer in the view model, so any flow added or changed must be edited
 * in both places, or its value after the first change will differ from its initial value. It reads
 * the view model's helpers (decodeImage, buildItems, buildState, priceFormatter,
 * errorMessageMapper) and companion functions, so the view model must be fully built before the
 * first call.
 */
package checkout

class CheckoutStateObserver(private val viewModel: CheckoutViewModel) : Function1<CheckoutStateHolder, Unit> {
    override fun invoke(data: CheckoutStateHolder) {
        viewModel.isProcessing.value = CheckoutViewModel.isProcessing(data)
        viewModel.isIdle.value = data.state == CheckoutStateHolder.CheckoutStep.Initial
        viewModel.contentAlpha.value = data.funnelProgress.toFloat()
        viewModel.isCartEmpty.value = data.selectedPartner == null
        viewModel.hasCart.value = data.selectedPartner != null
        viewModel.hasPrice.value = data.invoice?.primaryOption != null
        viewModel.bitmap.value = viewModel.decodeImage(data)
        viewModel.buttonAlpha.value = if (data.invoice?.primaryOption != null) 1f else 0.3f
        viewModel.title.value = data.selectedPartner?.name ?: ""
        // ColorProvider and PriceTextProvider have no equals of their own, so each new instance
        // differs from the last one and these flows emit on every change, even when the resulting
        // color or text would be the same.
        viewModel.textColor.value = ColorProvider(data)
        viewModel.priceTextProvider.value = SubtitleStringLambda(data)
        viewModel.iconProvider.value = ThemeColorLambda(data)
        viewModel.hasPaymentMethod.value = data.invoice?.secondaryOption != null
        viewModel.isPaymentEnabled.value = data.isPartnerSelected
        viewModel.hasNoError.value = data.invalidPartner == null
        viewModel.hasNote.value = !data.checkoutError.isNullOrBlank()
        viewModel.itemsLoader.value = ErrorMessageLambda(data, viewModel)
        viewModel.priceText.value = viewModel.priceFormatter.format(data.totalAmount ?: 0.0)
        viewModel.items.value = viewModel.buildItems(data)
        viewModel.isSubmitEnabled.value = data.isPartnerSelected || data.invalidPartner != null || data.invoice?.secondaryOption != null
        viewModel.actionHandler.value = CountLabelLambda(data)
        viewModel.pricePresenter.value = PriceTextProvider(data, viewModel)
        viewModel.hasPaymentInfo.value = CheckoutViewModel.hasPaymentInfo(data)
        viewModel.isFinished.value = data.state == CheckoutStateHolder.CheckoutStep.Completed
        viewModel.checkoutState.value = viewModel.buildState(data)
        viewModel.hasError.value = data.hasUnknownError != null
        viewModel.errorMessageRes.value = data.hasUnknownError?.let { viewModel.errorMessageMapper.toMessageRes(it) } ?: 2132083913
        viewModel.patient.value = (data.state as? CheckoutStateHolder.CheckoutStep.ConditionsLoaded)?.item
        viewModel.paymentAmount.value = CheckoutViewModel.getPaymentAmount(data)
        // Only the Idle step exposes conversationPublicId here; any other step clears the flow to
        // null.
        viewModel.discountPercent.value = (if (data.state == CheckoutStateHolder.CheckoutStep.Idle) data.paymentRequiredAction?.conversationPublicId else null)
        viewModel.note.value = (if (data.state == CheckoutStateHolder.CheckoutStep.Failed) data.paymentRequiredAction?.paymentIntentClientSecret else null)
    }
}
