/*
 * Wraps plain text in a StringProvider, building a new instance on each call.
 */
package app.ui.resources

object StringProviders {
    @JvmStatic
    fun create(text: String): StringProvider {
        return StringProvider(text)
    }
}
