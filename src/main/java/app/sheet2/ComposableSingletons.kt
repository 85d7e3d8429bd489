/*
 * Holds two ComposableLambda instances, each wrapping an empty placeholder block under its own
 * fixed key with tracking turned off.
 */
package app.sheet2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    val otherContentLambda: ComposableLambda = composableLambdaInstance(
        key = -548550901,
        tracked = false,
        block = PlaceholderContentB.content
    )

    /**
     * Wraps PlaceholderContentA, while otherContentLambda wraps B.
     */
    val contentLambda: ComposableLambda = composableLambdaInstance(
        key = -1557260250,
        tracked = false,
        block = PlaceholderContentA.content
    )
}
