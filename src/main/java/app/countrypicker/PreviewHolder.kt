/*
 * Holds a composable lambda that draws an AppIcon from the ic_eye_closed drawable at 8 dp, with
 * false as its second argument.
 */
package app.countrypicker

import fr.galrelor.R
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PreviewHolder {
    val previewLambda: @Composable () -> Unit = {
        AppIcon(
            IconSource.IconRes(R.drawable.ic_eye_closed, true, null),
            false,
            Modifier.size(8.dp)
        )
    }
}
