package app.scoping

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import v1.B_2

internal class SemanticsSetter(
    val value: String,
    val kind: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Kind 0 writes the test metadata; every other kind goes through B_2.e
        when (this.kind) {
            0 -> {
                // Assigning through the delegated property stores the value under testMetadataKey,
                // so that key's merge policy applies.
                semantics.testMetadata = this.value
            }
            else -> {
                B_2.e(semantics, this.value)
            }
        }
    }
}
