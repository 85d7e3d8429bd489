package checkout

import C0.i_2
import V6.c_2

/**
 * Resolves whichever resource id it was built with; the id is not checked here.
 */
class StringResourceLambda(val messageId: Int) : (i_2, Int) -> String {
    override fun invoke(composer: i_2, changed: Int): String {
        composer.K(81659616)
        return c_2.b(messageId, composer).also { composer.B() }
    }
}
