/*
 * Lazy-list content that emits one row per settings item; the view model renders each row, with a
 * click action remembered for that owner and item.
 */
package app.ui.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember

class ListContentBuilder(
    private val items: List<SettingsRenderer>,
    private val owner: SettingsViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(items) { item ->
            val onClick = remember(owner, item) { SettingsViewModel.ItemClickAction(owner, item) }
            owner.renderItem(item, onClick)
        }
    }
}
