package app.doctor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.colors.AppDimens
import app.sheet2.FileNameCell

/**
 * The files of a message, one row each; a tap reports the row's position. [fileCoordinatorLink], when given,
 * is shown above them.
 */
@Composable
fun FileNamesView(fileNames: List<String>, fileCoordinatorLink: String?, modifier: Modifier, onClick: (Int) -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
        if (fileCoordinatorLink != null) TextBlock(fileCoordinatorLink)
        fileNames.forEachIndexed { index, name -> FileNameCell(name, Modifier.testTag("Doc-$index")) { onClick(index) } }
    }
}
