/*
 * Supplies the bottom sheet's body as a composable that ignores its ColumnScope receiver and hands
 * drawing to the holder's BottomSheetContent.
 */
package app.otp.signup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class OtpModalSheetContent(private val owner: OtpScreenHolder) {
    @Composable
    operator fun invoke(`$this$DSModalBottomSheetLayout`: ColumnScope) {
        owner.BottomSheetContent()
    }
}
