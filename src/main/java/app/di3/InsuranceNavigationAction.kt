package app.di3

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel

/** Choosing a mutual insurance in the insurance list (PictureBottomSheetState.onMutualChoiceClick); the list hands kind 1. */
class InsuranceNavigationAction(private val owner: InsuranceListViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        owner.viewModel.viewModel.payerKindFlow.value = InsuranceListStore.PayerKind.Mutual
    }
}
