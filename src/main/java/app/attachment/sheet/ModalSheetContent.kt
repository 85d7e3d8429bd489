/*
 * Sheet content lambda with a scope parameter. It skips the group when the changed flags allow it
 * and the composer is skipping; otherwise it renders BottomSheetOptions.
 */
package app.attachment.sheet

import androidx.compose.runtime.Composer

class ModalSheetContent(
    private val viewModel: AttachmentSheetViewModel,
) : Function3<ModalSheetScope, Composer?, Int, Unit> {
    override fun invoke(p1: ModalSheetScope, p2: Composer?, p3: Int) {
        if ((p3 and 0x11) == 16 && p2!!.skipping) {
            p2.skipToGroupEnd()
        } else {
            viewModel.BottomSheetOptions(0, p2)
        }
    }
}
