package app.ui.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] in this composer and returns its result. The providers here are invoked by the
 * UI as composable lambdas (a composer and the changed flags), so they compose through it.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.compose(content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(this, 0)
