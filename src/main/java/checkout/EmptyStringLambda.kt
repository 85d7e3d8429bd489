package checkout

import C0.i_2

object EmptyStringLambda : (i_2, Int) -> String {
    override fun invoke(composer: i_2, changed: Int): String {
        // Returns an empty string without any resource lookup.
        composer.K(-762617735)
        composer.B()
        return ""
    }
}
