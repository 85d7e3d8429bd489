/*
 * Holds reusable sheet slots. One is a spacer that balances a title row against a control-sized
 * button. The other is a private sample body that shows a header above some text and two actions.
 */
package app.ui.components

import fr.galrelor.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.colors.AppDimens

object SheetSlots {
    private val sheetBody: @Composable ColumnScope.() -> Unit = {
        SheetHeader(
            icon = painterResource(R.drawable.google),
            onCloseClick = remember { {} },
            title = "Title"
        )

        Column(
            Modifier.fillMaxWidth().padding(AppDimens.inset),
            verticalArrangement = Arrangement.spacedBy(AppDimens.controlSize)
        ) {
            Text("Text")

            // Both buttons take weight 1f, so they split the row's width equally after the inset
            // gap.
            Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.inset)) {
                ContentTextButton(text = "Action", modifier = Modifier.weight(1f))
                TextButton(text = "Action", modifier = Modifier.weight(1f))
            }
        }
    }

    /**
     * It is sized like the control buttons, so a title placed beside it stays centered.
     */
    val spacer: @Composable () -> Unit = {
        Spacer(Modifier.size(AppDimens.controlSize))
    }
}
