/*
 * Item-click callback for the insurance list that ignores every click it gets.
 */
package app.insurance.form

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore

class InsuranceItemClickHandler :
    (InsuranceListStore.ItemClick) -> Unit {
    override fun invoke(value: InsuranceListStore.ItemClick) = Unit
}
