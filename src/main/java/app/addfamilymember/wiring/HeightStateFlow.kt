package app.addfamilymember.wiring

import app.collections.TrackListUtils
import app.text.StringUtils
import flow.Flow2
import flow.FlowCollector
import flow.MutableStateFlow
import fr.galrelor.legacy.common.EditTextStatus
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberUseCase

/**
 * Emits Empty for blank text and Invalid with the height error message when out of range.
 * Otherwise it emits Valid with the raw text, so "250" is valid while "0" and "251" are not.
 */
class HeightStateFlow(
    private val source: MutableStateFlow<String>,
    private val presenter: AddFamilyMemberUseCase
) : Flow2<EditTextStatus> {

    override suspend fun collect(collector: FlowCollector<EditTextStatus>) {
        source.collect(object : FlowCollector<String> {

            override suspend fun emit(value: String) {
                // Accepted heights range from 1 to 250
                val formResult = if (StringUtils.isBlank(value)) {
                    EditTextStatus.Empty
                } else if (value.toInt() < 1 || value.toInt() >= 251) {
                    EditTextStatus.Invalid(TrackListUtils.listOf(R.string.addfamilymember_add_family_member_height_error))
                } else {
                    EditTextStatus.Valid(value)
                }
                collector.emit(formResult)
            }
        })
    }
}
