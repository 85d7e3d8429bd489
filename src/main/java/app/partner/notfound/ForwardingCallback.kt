/*
 * Routes a String by kind: kind 0 stores it as the view model's state message and resets the state
 * kind to Default; other kinds pass it to target, called as a String function.
 */
package app.partner.notfound

class ForwardingCallback(
private val target: Any,
private val kind: Int
) :
    Function1<String, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: String) {
        when (kind) {
            0 -> {
                val it = target as BenefitsViewModel
                it.benefitsState.state.run {
                    message = p1
                    kind = PartnerNotFoundData.StateKind.Default
                }
            }
            else -> (target as Function1<String, Unit>).invoke(p1)
        }
    }
}
