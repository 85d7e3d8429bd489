/*
 * Six composables, each drawing one fixed drawable resource as an Image with no content
 * description, so accessibility services treat the picture as decorative. Each function is an
 * expression body returning what Image returns.
 */
package app.ui.notice

import fr.galrelor.R

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

// The pictures of the message cards; a null content description leaves them to the card's title.

@Composable
fun ErrorIllustration() = Image(painterResource(R.drawable.ic_status_error), contentDescription = null)

@Composable
fun InformationIllustration() = Image(painterResource(R.drawable.ic_info), contentDescription = null)

@Composable
fun InformationIllustrationAlt() = Image(painterResource(R.drawable.ic_toast_info), contentDescription = null)

@Composable
fun WarningIllustration() = Image(painterResource(R.drawable.ic_warning), contentDescription = null)

@Composable
fun SuccessIllustration() = Image(painterResource(R.drawable.ic_status_success), contentDescription = null)

/**
 * The blocking picture uses the banner warning drawable, which is not the one WarningIllustration
 * draws.
 */
@Composable
fun BlockingIllustration() = Image(painterResource(R.drawable.ic_banner_warning), contentDescription = null)
