/*
 * Shows a bottom sheet built from a TitledSheet instance. Its title fills the info header, and its
 * content function supplies the text of a padded, full-width body. The instance holds only data;
 * the companion's show renders it and forwards the close action.
 */
package app.consent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import fr.galrelor.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.colors.AppDimens
import app.ui.components.DSBottomSheet
import app.ui.components.LinkText
import app.ui.components.SheetHeader

class TitledSheet(val title: String, val content: (Composer, Int) -> String) {
    companion object {
        @Composable
        fun show(sheet: TitledSheet, onCloseClick: () -> Unit) {
            DSBottomSheet {
                SheetHeader(
                    icon = painterResource(R.drawable.ic_baseline_info_24),
                    title = sheet.title,
                    onCloseClick = onCloseClick
                )
                // Each time this composes, content is called with currentComposer and 0, and the
                // string it returns becomes the body text.
                LinkText(
                    sheet.content(currentComposer, 0),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppDimens.contentPadding)
                )
            }
        }
    }
}
