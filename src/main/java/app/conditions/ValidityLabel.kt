package app.conditions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.galrelor.R

/**
 * Text for a subscription: used questions over the question count when a count is set, a fixed text otherwise.
 */
internal fun validityLabel(item: SubscriptionItem): @Composable () -> String = {
    if (item.count > 0) stringResource(R.string.benefits_questions_count, item.questions, item.count)
    else stringResource(R.string.benefits_questions_unlimited)
}
