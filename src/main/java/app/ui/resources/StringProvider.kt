package app.ui.resources

import C0.i_2

class StringProvider(val text: String) : Function2<i_2, Int, String> {
    override fun invoke(composer: i_2, changed: Int): String {
        composer.K(-1973714442)
        composer.B()
        // Returns the stored text as is, with no resource lookup.
        return text
    }
}
