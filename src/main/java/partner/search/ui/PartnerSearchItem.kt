package partner.search.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/**
 * One list row. Its label is produced during composition.
 */
class PartnerSearchItem(
    val content: Function2<Composer, Int, String>,
    val selected: Boolean
)
