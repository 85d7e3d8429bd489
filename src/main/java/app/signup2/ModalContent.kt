package app.signup2

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class ModalContent(
    private val viewModel: SignupInfoScreen
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Same skip rule, using the low two change bits.
        if ((p2 and 0x3) == 0x2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }

        viewModel.SignupInfo(0,p1)
    }
}
