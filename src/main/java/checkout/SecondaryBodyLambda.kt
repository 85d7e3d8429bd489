package checkout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.OverflowText
import sheet.ModalSheetScope
import resources.StringResources

/**
 * Content of the secondary body: an info text, the title and the item list.
 */
class SecondaryBodyLambda(
    private val parent: PaymentFlowViewModel
) {
    @Composable
    fun ModalSheetScope.SecondaryBody() {
        // These calls run in this order, info text, then title, then item list; moving them
        // reorders the emitted content.
        OverflowText(
            text = StringResources.stringResource(R.string.tw__info_modal_prefix),
            modifier = Modifier.fillMaxWidth()
        )
        parent.renderTitle()
        parent.renderItemList()
    }
}
