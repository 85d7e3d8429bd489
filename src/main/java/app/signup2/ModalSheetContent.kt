package app.signup2

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import layout.ModalSheetScope

class ModalSheetContent(
    private val viewModel: SignupInfoScreen
) : Function3<ModalSheetScope, Composer, Int, Unit> {

    override fun invoke(
        p1: ModalSheetScope,
        p2: Composer,
        p3: Int
    ) {
        // Skips the sheet body when the change flags show no change and the composer allows
        // skipping.
        if ((p3 and 0x11) == 0x10 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }

        viewModel.ConsentSheet(0,p2)
    }
}
