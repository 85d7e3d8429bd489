/*
 * Draws consultations grouped by key: each entry becomes a centred heading and a column of card
 * buttons whose taps pass the card's position in the flattened list to screen.onIndexSelected, and
 * EmptyState follows when isEmpty is true.
 */
package app.consultation.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.PlainText

/**
 * Список консультаций по группам.
 * Каждая группа — заголовок + колонка карточек.
 */
@Composable
internal fun ColumnScope.ConsultationsListContent(screen: ConsultationsScreen) {
    val entries = screen.uiState.items.rememberComputed().value.entries
    entries.forEachIndexed { index, entry ->
        // Число карточек в предыдущих группах — нужно, чтобы
        // правильно рассчитать индекс элемента во всём списке
        val familyPosition = entries.take(index).sumOf { it.value.size }

        PlainText(
            entry.key,
            Modifier.fillMaxWidth(),
            ColorToken.amberToken2.resolve(),
            textAlign = TextAlign.Center
        )

        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)) {
            // itemIndex restarts at 0 in each group, so test tags repeat across groups while the
            // reported index does not: with groups of 2 and 3 cards, the second card of the second
            // group reports 2 + 1 = 3.
            entry.value.forEachIndexed { itemIndex, consultation ->
                consultation.composeButton(
                    Modifier.testTag("ConsultationCard-$itemIndex")
                ) { screen.onIndexSelected(familyPosition + itemIndex) }
            }
        }
    }
    if (screen.uiState.isEmpty.rememberComputed().value) {
        // EmptyState is a ColumnScope extension declared inside ConsultationsScreen, so
        // with(screen) brings it into reach while the surrounding ColumnScope stays the receiver.
        with(screen) { EmptyState() }
    }
}
