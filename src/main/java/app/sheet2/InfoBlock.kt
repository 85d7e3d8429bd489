/*
 * Builds an informational step card: a full-width check-mark image, a selectable title, a
 * requirements heading with bulleted items, and a full-width Next button. BulletText draws one
 * bullet line, and NextStep places two of them inside a disabled Cell. Because the Cell takes a
 * no-op onClick, the only interactive element is the Next button, which calls onNextClick.
 */
package app.sheet2

import fr.galrelor.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.colors.AppDimens
import app.ui.components.Cell
import app.ui.components.MaxLinesText
import app.ui.components.SelectableText
import app.ui.components.TextButton

@Composable
fun BulletText(text: String) {
    // Top alignment keeps the bullet level with the first line when the item text wraps onto
    // several lines.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MaxLinesText("  •  ")
        MaxLinesText(text)
    }
}

@Composable
fun NextStep(title: String, onNextClick: () -> Unit) {
    // The Cell is disabled and gets an empty onClick, so tapping the card itself does nothing and
    // only the button below reacts.
    Cell(enabled = false, selected = false, pressed = false, onClick = {}) {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.extraSmall),
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painterResource(R.drawable.check_mark_green_outlined_96x96),
                null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth()
            )
            // Color.Unspecified lets SelectableText fall back to its own default color instead of
            // forcing one here.
            SelectableText(title, color = Color.Unspecified)

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                MaxLinesText(stringResource(R.string.requirements))
                BulletText(stringResource(R.string.select_files_and_folders))
                BulletText(stringResource(R.string.select_app_in_library))
            }
            // The button stretches to the card's width and forwards taps straight to onNextClick.
            TextButton(text = stringResource(R.string.next), onClick = onNextClick, modifier = Modifier.fillMaxWidth())
        }
    }
}
