/*
 * Declares a "TestMetadata" semantics key and a receiver property that reads and writes through
 * that key.
 */
package app.scoping

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val testMetadataKey: SemanticsPropertyKey<String> = SemanticsPropertyKey(
    name = "TestMetadata",
    mergePolicy = TestMetadataMerge(),
)

internal var SemanticsPropertyReceiver.testMetadata: String by testMetadataKey
