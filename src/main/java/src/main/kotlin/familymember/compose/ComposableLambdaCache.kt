/*
 * Holds shared composable content: five stateless objects each draw an empty Box whose modifier is
 * g_2.k applied to Modifier and a spacing from AppDimens, and five lambda fields each wrap one
 * object so callers can pass a ready-made composable value. Objects A, C, D and E use
 * mediumSpacing, while B uses smallSpacing.
 */
package familymember.compose

import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppDimens
import app.ui.layout.Box

object ComposableLambdaCache {
    object PlaceholderContentA {
        @Composable
        operator fun invoke() {
            Box(modifier = g_2.k(Modifier, AppDimens.mediumSpacing))
        }
    }

    object PlaceholderContentE {
        @Composable
        operator fun invoke() {
            Box(modifier = g_2.k(Modifier, AppDimens.mediumSpacing))
        }
    }

    object PlaceholderContentB {
        @Composable
        operator fun invoke() {
            Box(modifier = g_2.k(Modifier, AppDimens.smallSpacing))
        }
    }

    /**
     * ContentLambda1 is the only lambda that draws smallSpacing; the lambda numbers do not follow
     * the letters of the objects they call.
     */
    val ContentLambda1: @Composable () -> Unit = { PlaceholderContentB() }

    object PlaceholderContentD {
        @Composable
        operator fun invoke() {
            Box(modifier = g_2.k(Modifier, AppDimens.mediumSpacing))
        }
    }

    object PlaceholderContentC {
        @Composable
        operator fun invoke() {
            Box(modifier = g_2.k(Modifier, AppDimens.mediumSpacing))
        }
    }

    val ContentLambda2: @Composable () -> Unit = { PlaceholderContentC() }

    val ContentLambda5: @Composable () -> Unit = { PlaceholderContentA() }

    val ContentLambda4: @Composable () -> Unit = { PlaceholderContentD() }

    val ContentLambda3: @Composable () -> Unit = { PlaceholderContentE() }
}
