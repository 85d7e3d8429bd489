package app.conditions

import Nb.j
import app.util2.ImageDecoder
import java.time.format.DateTimeFormatter
import java.util.Locale

class TermsListProvider(private val viewState: TermsViewState, private val state: TermsState) : () -> List<ListItem>? {
    override fun invoke(): List<ListItem>? {
        // Terms not loaded yet give an empty list, not null.
        val terms = state.terms.value ?: return emptyList()
        return terms.map { term ->
            ListItem(
                icon = viewState.bitmapUtils.decode(term.code).j(),
                title = term.name,
                progress = if (term.count > 0) term.questions.toFloat() / term.count else 1f,
                trailingText = validityLabel(item = term),
                trailingDescription = term.expireAt?.format(DateTimeFormatter.ofPattern(ImageDecoder.usDatePattern(Locale.getDefault()))),
                discoverEnabled = term.trial,
            )
        }
    }
}
