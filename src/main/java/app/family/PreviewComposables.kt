/*
 * Holds two composable lambdas, each drawing an empty Box sized by an AppDimens bar dimension, one
 * primary and one secondary.
 */
package app.family

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppDimens
import androidx.compose.foundation.layout.Box

internal object PreviewComposables {
    val previewBarPrimary: @Composable (() -> Unit) = {
        Box(modifier = Modifier.size(AppDimens.barPrimary))
        Unit
    }
    val previewBarSecondary: @Composable (() -> Unit) = {
        Box(modifier = Modifier.size(AppDimens.barSecondary))
        Unit
    }
}
