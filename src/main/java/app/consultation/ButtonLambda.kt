/*
 * Packages the picker sheet's close icon as an invocable object, so a title slot can call it like
 * a composable function.
 */
package app.consultation

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.resources.ImageComposables
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

// Clickable icon shown in the picker sheet's title row.
class ButtonLambda(private val viewModel: NameEntryViewModel) {
    @Composable
    operator fun invoke() {
        // A click delegates to onBack, which does nothing until the view model's owner assigns it.
        ImageComposables.ImageVectorIcon(
            imageVector = Icons.Filled.Close,
            modifier = Modifier
                .clickable(onClick = { viewModel.onBack() }),
        )
    }
}
