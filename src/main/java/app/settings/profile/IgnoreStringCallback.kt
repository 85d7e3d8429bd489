/*
 * Accepts any string and ignores it; it is onIbanChanged's default handler.
 */
package app.settings.profile

class IgnoreStringCallback : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
