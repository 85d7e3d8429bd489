/*
 * Invoking it sets the payer kind flow, reached through the owner's nested viewModel.viewModel, to
 * PayerKind.None, overwriting any earlier choice such as Other.
 */
package app.insurance.form

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel

/** Choosing no complementary insurance (PictureBottomSheetState.onNoneChoiceClick, given by InsuranceListViewModel). */
class ItemCallback(private val owner: InsuranceListViewModel) : () -> Unit {
    override fun invoke() {
        owner.viewModel.viewModel.payerKindFlow.value = InsuranceListStore.PayerKind.None
    }
}
