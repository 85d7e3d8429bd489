/*
 * Holds one shared composable lambda that draws a vertical gap of the app's standard spacing
 * height.
 */
package app.consultation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppDimens

internal object ComposableSingletons {
    internal val spacerContent: @Composable () -> Unit = {
        Spacer(Modifier.height(AppDimens.spacing))
    }
}
