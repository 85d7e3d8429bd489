/*
 * Supplies the localized string label shown on the trailing not-found row.
 */
package partner.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val EmptyLabelContent: @Composable () -> String = { stringResource(2132083574) }
