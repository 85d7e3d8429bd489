/*
 * Arranges indexed items into a three-column grid whose columns are independent, each filled from
 * top to bottom.
 */
@file:JvmName("WeightedRowsKt")

package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.colors.AppDimens

// Lays out the indices 0 until count over three equally weighted columns, index modulo 3 picking the column.
@Composable
fun ThreeColumnRows(count: Int, content: @Composable (index: Int) -> Unit) {
    val spacing = Arrangement.spacedBy(AppDimens.gap)
    Row(
        horizontalArrangement = spacing,
        verticalAlignment = Alignment.Top,
    ) {
        repeat(3) { column ->
            Column(
                modifier = Modifier.weight(1f / 3),
                verticalArrangement = spacing,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each column scans every index. With count 7, column 0 shows 0, 3 and 6, column 1
                // shows 1 and 4, and column 2 shows 2 and 5. With count 0 the three columns stay
                // empty but still share the width.
                repeat(count) { index ->
                    if (index % 3 == column) content(index)
                }
            }
        }
    }
}
