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
import theme._4
import util.Android
import widgets.MaxLinesText
import widgets.SelectableText
import widgets.TextButton

@Composable
fun BulletText(text: String) {
    // Top alignment keeps the bullet level with the first line when the text wraps.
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
    Cell {
        Column(
            verticalArrangement = Arrangement.spacedBy(_4),
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painterResource(R.drawable.check_mark_green_outlined_96x96),
                null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth()
            )
            SelectableText(title)

            // The requirements heading and its bullets are grouped without the outer spacing, so
            // they stay tight as one list.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                MaxLinesText(Android.getString(R.string.requirements))
                BulletText(Android.getString(R.string.select_files_and_folders))
                BulletText(Android.getString(R.string.select_app_in_library))
            }
            // The button stretches to the full width of the column.
            TextButton(title = Android.getString(R.string.next), onClick = onNextClick, modifier = Modifier.fillMaxWidth())
        }
    }
}
