/*
 * Shows the controller's items, minus those whose code is in excludedCodes, in one full-width row
 * with a divider between neighbours. Every divider reads its height from one shared state that
 * starts at 0 dp and is passed to an ItemHeightTracker on each item's onGloballyPositioned.
 */
package app.countrypicker

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.ui.LocalAppColors
import app.ui.LocalAppDimensions

/**
 * Displays a horizontal list of countries.
 */
@Composable
fun renderCountryRows(
    enabled: Boolean,
    controller: CountryController,
    excludedCodes: Set<String>,
    formFieldIds: FormFieldIds,
    modifier: Modifier,
) {
    val availableCountries = controller.items.filter { it.code() !in excludedCodes }
    // Height of the dividers between the items, updated from the laid out items
    val dividerHeight = remember { mutableStateOf(0.dp) }
    // With every item excluded, nothing is composed, not even the row.
    if (availableCountries.isNotEmpty()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            availableCountries.forEachIndexed { index, country ->
                val itemModifier = modifier.weight(1f / availableCountries.size)
                val heightTracker = remember { ItemHeightTracker(dividerHeight) }
                CountryItemRow(
                    enabled,
                    country,
                    itemModifier.onGloballyPositioned(heightTracker),
                    excludedCodes,
                    formFieldIds
                )
                // Three items get dividers after indices 0 and 1 only, so none trails the last
                // item.
                if (index != availableCountries.lastIndex) {
                    Divider(
                        modifier = Modifier
                            .height(dividerHeight.value)
                            .width(LocalAppDimensions.current.dividerThickness),
                        color = LocalAppColors.current.divider
                    )
                }
            }
        }
    }
}
