/*
 * Renders a picture bottom sheet from a PictureBottomSheetState: a column of link texts, then a
 * full-width button wired to the state's next-button callback.
 */
package app.insurance.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.LinkText
import app.ui.components.TextButton

class BottomSheetContent(
    val viewState: PictureBottomSheetState,
) {

    @Composable
    fun ColumnScope.Content() {
        Column(modifier = Modifier) {
            LinkText(stringResource(2132083364))
            // The second link text appears only when messageRes is non-null; the value is
            // converted with toInt before the string lookup.
            viewState.messageRes?.let {
                LinkText(stringResource(it.toInt()))
            }
        }
        // The action button sits below the column in the enclosing scope and calls
        // viewState.onInfoBottomSheetNextButtonClick.
        TextButton(
            modifier = Modifier.fillMaxWidth(1.0f),
            text = stringResource(2132083365),
            selected = false,
            onClick = viewState.onInfoBottomSheetNextButtonClick,
        )
    }
}
