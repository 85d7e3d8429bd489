package app.addfamilymember.wiring

import app.collections.TrackListUtils
import app.text.StringUtils
import flow.Flow2
import flow.FlowCollector
import flow.MutableStateFlow
import fr.galrelor.legacy.common.EditTextStatus
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberUseCase

class WeightStateFlow(
    private val source: MutableStateFlow<String>,
    private val presenter: AddFamilyMemberUseCase
) : Flow2<EditTextStatus> {

    override suspend fun collect(collector: FlowCollector<EditTextStatus>) {
        source.collect(object : FlowCollector<String> {

            override suspend fun emit(value: String) {
                // Accepted weights lie strictly between 0 and 501
                val formResult = if (StringUtils.isBlank(value)) EditTextStatus.Empty
                else if (!(value.toDouble() > 0.0 && value.toDouble() < 501.0)) EditTextStatus.Invalid(
                    TrackListUtils.listOf(R.string.process_form_weight_error)
                ) else EditTextStatus.Valid(value)
                collector.emit(formResult)
            }
        })
    }
}
