/*
 * Draws the sheet's close control: a padded IconButton whose click runs the state's
 * onBottomSheetCloseClick and whose content comes from a shared composable lambda.
 */
package app.insurance.form

import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppDimens

class ScreenContent(
    val viewState: PictureBottomSheetState,
) {

    @Composable
    fun Content() {
        val modifier = Modifier.padding(AppDimens.spacing)
        val dialogActionLambda = ComposableSingletons.dialogActionLambda
        IconButton(
            onClick = viewState.onBottomSheetCloseClick,
            modifier = modifier,
            content = dialogActionLambda,
        )
    }
}
