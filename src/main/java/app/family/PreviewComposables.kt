package app.family

import androidx.compose.foundation.layout.k
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppDimens
import androidx.compose.foundation.layout.Box

internal object PreviewComposables {
    val previewBarPrimary: @Composable (() -> Unit) = {
        Box(modifier = Modifier.k(AppDimens.barPrimary))
        Unit
    }
    val previewBarSecondary: @Composable (() -> Unit) = {
        Box(modifier = Modifier.k(AppDimens.barSecondary))
        Unit
    }
}
