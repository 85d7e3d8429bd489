/*
 * One shared composable lambda, created once with the object, drawing a vertical gap of
 * AppDimens.sectionSpacing height.
 */
package app.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppDimens

object ComposableCache {
    @JvmField
    val cachedContent: @Composable () -> Unit = {
        Spacer(Modifier.height(AppDimens.sectionSpacing))
    }
}
