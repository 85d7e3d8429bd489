package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.colors.AppDimens
import app.colors.AppTypography
import fr.galrelor.R

/** A bottom sheet's close button (the trailing slot of its title). */
@Composable
fun SheetCloseButton(onClick: () -> Unit) =
    IconButton(modifier = Modifier.size(AppDimens.controlSize), onClick = onClick) {
        Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
    }

/** A value line in body text. */
@Composable
fun SimpleLinkText(annotatedText: String) = Text(annotatedText, style = AppTypography.BodyStyle)
