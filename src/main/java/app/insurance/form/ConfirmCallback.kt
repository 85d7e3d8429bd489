/*
 * Invoking it writes FormValue.AME into the form value flow reached through the owner's nested
 * viewModel.viewModel, replacing whatever value was there.
 */
package app.insurance.form

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel

/** Choosing AME (PictureBottomSheetState.onAMEClick, given by InsuranceListViewModel). */
class ConfirmCallback(private val owner: InsuranceListViewModel) : () -> Unit {
    override fun invoke() {
        owner.viewModel.viewModel.formValue.value = InsuranceListStore.FormValue.AME
    }
}
