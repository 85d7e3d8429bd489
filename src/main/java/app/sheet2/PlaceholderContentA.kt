package app.sheet2

import androidx.compose.runtime.Composable
import l0.r_2

object PlaceholderContentA {
    /**
     * Empty body, so it renders nothing; contentLambda uses it as its block.
     */
    val content: @Composable r_2.() -> Unit = {}
}
