/*
 * Republishes the card icon content from BenefitsIconLambda under a second object.
 */
package app.partner.notfound

import androidx.compose.runtime.Composable

object BenefitsComposables {
    val content: @Composable () -> Unit = BenefitsIconLambda.content
}
