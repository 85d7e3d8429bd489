package app.consultation3

import kotlinx.coroutines.flow.FlowCollector

class ChannelLabelCollector<T>(
    private val viewModel: ConsultationViewModel,
) : FlowCollector<ChannelEvent> {
    override suspend fun emit(value: ChannelEvent) {
        val context = viewModel.stateHolder.context
        // Picks the title resource matching the practitioners' flow intensity and publishes it as the form title.
        val string = when (value.state) {
            PractitionersFlowIntensity.Low -> context.getString(2132083454)
            PractitionersFlowIntensity.Medium -> context.getString(2132083455)
            PractitionersFlowIntensity.High -> context.getString(2132083453)
        }
        viewModel.stateHolder.titleState.value = string
    }
}
