/*
 * Body lambda that skips its group when the changed flags allow it and the composer is skipping;
 * otherwise it renders the view model's SheetLayout.
 */
package app.attachment.sheet

import androidx.compose.runtime.Composer

class SheetBodyContent(
    private val viewModel: AttachmentSheetViewModel,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        if ((p2 and 3) == 2 && p1!!.skipping) {
            p1.skipToGroupEnd()
        } else {
            viewModel.SheetLayout(0, p1)
        }
    }
}
