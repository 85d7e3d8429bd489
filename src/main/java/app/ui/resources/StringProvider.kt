package app.ui.resources

import androidx.compose.runtime.Composer

class StringProvider(val text: String) : Function2<Composer, Int, String> {
    override fun invoke(composer: Composer, changed: Int): String {
        composer.K(-1973714442)
        composer.B()
        // Returns the stored text as is, with no resource lookup.
        return text
    }
}
