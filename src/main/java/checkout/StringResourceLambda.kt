/*
 * Resolves the string for the messageId fixed at construction, inside its own replace group that
 * closes after the lookup.
 */
package checkout

import androidx.compose.runtime.Composer

class StringResourceLambda(val messageId: Int) : (Composer, Int) -> String {
    override fun invoke(composer: Composer, changed: Int): String {
        composer.startReplaceGroup(81659616)
        return composerString(messageId, composer).also { composer.endReplaceGroup() }
    }
}
