/*
 * Holds two composable lambdas, one empty and one showing RowContent.
 */
package app.settings.profile

import androidx.compose.runtime.Composable
import app.document.compose.RowContent

object ProfileComposables {
  val emptyContent = @Composable {}
  val contentWithNav = @Composable {
    RowContent()
  }
}
