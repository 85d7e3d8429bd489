package app.ui.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable content that draws nothing. */
val emptyContent: ComposableLambda = composableLambdaInstance(
    key = -1845148978,
    tracked = false,
    block = EmptyContentLambda.instance,
)
