/*
 * Suspend block that asks the view model's store to load practitioners for the rpps value of the
 * given DoctorInfo. It is run with a CoroutineScope that it does not use.
 */
package app.addfamilymember.wiring

import fr.galrelor.presentation.addfamilymember.AddFamilyMemberViewModel3
import fr.galrelor.presentation.jaldeNia.DoctorInfo
import kotlinx.coroutines.CoroutineScope

internal class LoadDoctorCoroutine(
    private val viewModel: AddFamilyMemberViewModel3,
    private val jaldeNia: DoctorInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.store.loadPractitioners(jaldeNia.rpps)
    }
}
