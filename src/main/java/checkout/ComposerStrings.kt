package checkout

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.resources.compose

/** stringResource(id) and stringResource(id, *args) for the checkout's composable lambdas, in the composer they are handed. */
internal fun composerString(id: Int, composer: Composer): String = composer.compose { stringResource(id) }

internal fun composerString(id: Int, args: Array<out Any>, composer: Composer): String = composer.compose { stringResource(id, *args) }
