/*
 * Accepts any string and does nothing; it is onBranchChanged's default handler.
 */
package app.settings.profile

class DiscardStringCallback : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
