package app.consultation.state

class ShowHeaderCheck(
    private val viewModel: ConsultationsViewModel,
    private val holder: ConsultationsStateHolder
) : () -> Boolean {
    /**
     * The add button shows once there is at least one consultation; an empty list has its own.
     */
    override fun invoke(): Boolean = holder.appointments.value.isNotEmpty()
}
