/*
 * Turns the subscription list held in TermsState into display rows, decoding each logo through the
 * view state's bitmap helper; a null list gives an empty one.
 */
package app.conditions

import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import app.util2.usDatePattern
import java.time.format.DateTimeFormatter
import java.util.Locale

class TermsListProvider(private val viewState: TermsViewState, private val state: TermsState) : () -> List<ListItem>? {
    override fun invoke(): List<ListItem>? {
        val terms = state.terms.value ?: return emptyList()
        return terms.map { term ->
            ListItem(
                icon = viewState.bitmapUtils.decode(term.code)?.let { BitmapPainter(it.asImageBitmap()) },
                title = term.name,
                progress = if (term.count > 0) term.questions.toFloat() / term.count else 1f,
                valueText = validityLabel(item = term),
                // The locale's pattern is the one shown to users ("dd/mm/yyyy"); as a formatter pattern, months are "MM".
                note = term.expireAt?.format(DateTimeFormatter.ofPattern(usDatePattern(Locale.getDefault()).replace("mm", "MM"))),
                showConditionsButton = term.trial,
            )
        }
    }
}
