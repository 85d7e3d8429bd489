package app.conditions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Text for a subscription: used questions over the question count when a count is set, a fixed text otherwise.
 */
internal fun validityLabel(item: SubscriptionItem): @Composable () -> String = {
    if (item.count > 0) stringResource(R.string.res_0x7f1504a3, item.questions, item.count)
    else stringResource(R.string.res_0x7f1504aa)
}
