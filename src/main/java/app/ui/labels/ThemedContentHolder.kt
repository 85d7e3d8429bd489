/*
 * Keeps one shared composable instance wrapping ThemedContentLambda, created when the object first
 * initializes.
 */
package app.ui.labels

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda

object ThemedContentHolder {
    val themedContent: ComposableLambda =
        composableLambdaInstance(-1111625739, false, ThemedContentLambda.instance)
}
