package app.sheet2

import androidx.compose.runtime.Composable
import l0.r_2

object PlaceholderContentB {
    /**
     * Empty body, so it renders nothing; otherContentLambda uses it as its block.
     */
    val content: @Composable r_2.() -> Unit = {}
}
