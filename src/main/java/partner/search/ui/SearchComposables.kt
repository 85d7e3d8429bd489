/*
 * Exposes one shared, untracked composable lambda whose body calls x0.w1_2.b, passing z0.b_2.a()
 * and the navy color token resolved in the current composition.
 */
package partner.search.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.colors.ColorToken
import kotlin.jvm.functions.Function2

object SearchComposables {

    val content: ComposableLambda = composableLambdaInstance(
        key = -942170467,
        tracked = false,
        block = SearchScaffoldContent
    )

    object SearchScaffoldContent : Function2<Composer, Int, Unit> {
        override fun invoke(
            `$composer`: Composer,
            `$changed`: Int
        ) {
            // When the low two bits of $changed equal 2 (for example 6) and the composer is
            // skipping, the body skips to its group end; a value of 1 always runs it.
            if ((
                    `$changed`
                        and 3) == 2) {
                if (`$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return
                }
            }
            x0.w1_2.b(
                z0.b_2.a(),
                null,
                null,
                ColorToken.navyToken.resolve(`$composer`),
                `$composer`,
                48,
                4
            )
        }
    }
}
