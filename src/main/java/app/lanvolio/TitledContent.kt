/*
 * Shows content in a ContentBox aligned by the given label alignment.
 */
package app.lanvolio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun TitledContent(
    label: Alignment,
    content: @Composable () -> Unit,
) = ContentBox(alignment = label, content = content)
