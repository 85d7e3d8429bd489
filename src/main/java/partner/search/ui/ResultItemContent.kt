package partner.search.ui

import androidx.compose.runtime.Composer
import app.api.dto.PersonNameDto
import kotlin.jvm.functions.Function2

/**
 * Row label for a search result: the person's name.
 */
class ResultItemContent(val result: PersonNameDto) : Function2<Composer, Int, String> {

    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int
    ): String {
        `$composer`.startReplaceableGroup(-45465917)
        return (
            result
        ).name.also {
            // The group is closed after the name is read.
            `$composer`.endReplaceableGroup()
        }
    }
}
