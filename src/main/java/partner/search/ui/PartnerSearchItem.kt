/*
 * One list row: a composable that yields its label, plus a selected flag.
 */
package partner.search.ui

import androidx.compose.runtime.Composable

class PartnerSearchItem(
    val content: @Composable () -> String,
    val selected: Boolean
)
