/*
 * Shows an error as a full-width rose box, with the error drawable centered above the message that
 * ErrorLabel draws with centered text.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import fr.galrelor.R
import app.colors.AppDimens
import app.colors.ColorToken

@Composable
fun ErrorMessage(error: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorToken.rose)
            .padding(AppDimens.medium),
        contentAlignment = Alignment.Center
    ) {
        // AppDimens.large spacing separates the image from the message, and the outer padding
        // keeps both off the box edges.
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content description is null, so accessibility services skip this image.
            Image(painter = painterResource(id = R.drawable.error), contentDescription = null)
            ErrorLabel(error, textAlign = TextAlign.Center)
        }
    }
}
