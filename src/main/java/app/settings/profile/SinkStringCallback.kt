/*
 * Accepts any string and drops it; it is onBicChanged's default handler.
 */
package app.settings.profile

class SinkStringCallback : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
