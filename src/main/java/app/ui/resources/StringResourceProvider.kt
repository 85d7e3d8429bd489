/*
 * Resolves resId with stringResource inside a replace group, so the text is read at composition
 * time rather than at construction.
 */
package app.ui.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

class StringResourceProvider(val resId: Int) : Function2<Composer, Int, String> {
    override fun invoke(composer: Composer, changed: Int): String {
        composer.startReplaceGroup(765673532)
        val text = composer.compose { stringResource(resId) }
        composer.endReplaceGroup()
        return text
    }
}
