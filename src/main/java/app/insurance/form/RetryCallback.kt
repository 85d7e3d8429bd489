/*
 * Invoking it sets the payer kind flow, reached through the owner's nested viewModel.viewModel, to
 * PayerKind.Other, overwriting any earlier choice such as None.
 */
package app.insurance.form

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel

/** Choosing another scheme (PictureBottomSheetState.onOtherChoiceClick, given by InsuranceListViewModel). */
class RetryCallback(private val owner: InsuranceListViewModel) : () -> Unit {
    override fun invoke() {
        owner.viewModel.viewModel.payerKindFlow.value = InsuranceListStore.PayerKind.Other
    }
}
