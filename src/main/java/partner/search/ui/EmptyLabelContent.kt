package partner.search.ui

import androidx.compose.runtime.Composer
import app.graphics.StringResources
import kotlin.jvm.functions.Function2

/**
 * Label for the trailing not-found row. It holds no state, so one instance serves every list.
 */
object EmptyLabelContent : Function2<Composer, Int, String> {

    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int
    ): String {
        `$composer`.startReplaceableGroup(147595171)
        val label = StringResources.get(
            resId = 2132083574,
            composer = `$composer`
        )
        `$composer`.endReplaceableGroup()
        return label
    }
}
