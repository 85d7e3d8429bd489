/*
 * Stores composable lambdas as properties of one object, so each lambda instance is created only
 * once. Several nest: bodyContent wraps sectionContent in a Section, which places
 * placeholderContent in an ItemContainer followed by a SubSection built from subSectionContent.
 */
package app.relations

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.icons.CoreLazyRegistry
import app.placeholder.PlaceholderBox
import app.placeholder.PlaceholderHeader
import app.sheet2.Section
import app.lanvolio.SubSection
import app.ui.layout.ItemContainer
import app.ui.text.Button
import app.ui.text.PainterImage
import Hg.z_2
import l0.i_2
import l0.r_2

internal object ComposableSingletons {
  val placeholderContent: @Composable () -> Unit = { PlaceholderHeader() }

  /**
   * Draws four identical placeholder rows, each a PlaceholderBox whose modifier comes from
   * Modifier.d with the 72.dp height.
   */
  val subSectionContent: @Composable r_2.() -> Unit = { val height = 72.dp; repeat(4) { ItemContainer(0f, 0f, 0, 0L, 0f) { PlaceholderBox(Modifier.d(height)) } } }

  val sectionContent: @Composable r_2.() -> Unit = { ItemContainer(0f, 0f, 0, 0L, 0f, placeholderContent);  SubSection(content = subSectionContent) }

  val bodyContent: @Composable r_2.() -> Unit = { Section(sectionContent) }

  val iconContent: @Composable () -> Unit = { PainterImage(painter = z_2.b(CoreLazyRegistry.coreLazy.value)) }

  /**
   * The button is disabled and has empty content; bottomBarContent places it inside an
   * ItemContainer.
   */
  val scaffoldContent: @Composable () -> Unit = { Button(Modifier.c(1.0f), enabled = false) { } }

  val bottomBarContent: @Composable i_2.() -> Unit = { ItemContainer(0f, 0f, 0, 0L, 0f, scaffoldContent) }

  val relationPickerContent: @Composable r_2.() -> Unit = {}

  val previewContent: @Composable () -> Unit = { RelationPickerPreview() }
}
