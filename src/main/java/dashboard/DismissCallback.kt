package dashboard

/**
 * Called when the CGU sheet closes after the terms were accepted, which lifts the CGU gate.
 */
class DismissCallback(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.repository.sessionState.flag = true
    }
}
