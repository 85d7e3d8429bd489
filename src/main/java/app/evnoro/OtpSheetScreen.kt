/*
 * Shows a bottom sheet that asks the user how to receive a one-time code, by email or by SMS. It
 * keeps no state: each choice and each navigation tap is handed to the caller's callbacks.
 * showBottomSheet places a title bar with back and close icons above showOtpOptions inside
 * DSBottomSheet. The options column and each button carry test tags, so UI tests can find them by
 * a fixed string.
 */
package app.evnoro

import fr.galrelor.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import app.colors.AppDimens
import app.ui.components.DSBottomSheet
import app.ui.components.CircleIconSurface.IconImage
import app.ui.components.LabeledButton
import app.ui.components.LinkText
import app.ui.components.SheetTitle

/**
 * As in ButtonSheetScreen, the composables live in the companion and are called through the class
 * name.
 */
class OtpSheetScreen {
    companion object {
        @Composable
        fun showBottomSheet(
            onEmailClick: () -> Unit,
            onSmsClick: () -> Unit,
            onBackClick: () -> Unit,
            onCloseClick: () -> Unit, ) {
            DSBottomSheet {
                // The title bar is emitted before the options, so it comes first in the sheet
                // content.
                showBackCloseBar(
                    onBackClick = onBackClick, onCloseClick = onCloseClick)
                showOtpOptions(
                    onEmailClick = onEmailClick, onSmsClick = onSmsClick
                )
            }
        }

        @Composable
        fun showBackCloseBar(
            onBackClick: () -> Unit,
            onCloseClick: () -> Unit
        ) {
            // This bar has the same back/close layout as ButtonSheetScreen's bar and differs only
            // in the title string. Neither icon dismisses anything itself.
            SheetTitle(
                title = stringResource(R.string.loc_otp_title),
                leading = {
                    IconImage(
                        painter = rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack),
                        modifier = Modifier.clickable { onBackClick() }
                    )
                },
                trailing = {
                    IconImage(
                        painter = rememberVectorPainter(Icons.Filled.Close),
                        modifier = Modifier.clickable { onCloseClick() }
                    )
                }
            )
        }

        @Composable
        fun showOtpOptions(onEmailClick: () -> Unit, onSmsClick: () -> Unit,) {
            // Tests match the "otpBS" tag, like the two button tags below, by exact string, so
            // renaming a tag changes what those lookups find.
            Column(
                modifier = Modifier.padding(AppDimens.contentSpacing).testTag("otpBS"),
                verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                LinkText(
                    text = stringResource(
                        id = R.string.loc_otp_subTitle,
                    )
                )
                // The buttons are spaced by contentSpacing inside their own column, while
                // sectionSpacing from the outer column separates the subtitle from the whole
                // button group.
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppDimens.contentSpacing)
                ) {
                    // Email is listed before SMS. Each trailing lambda only calls its callback, so
                    // the button itself does not decide anything about sending.
                    LabeledButton(
                        modifier = Modifier.testTag("otpEmail"),
                        label = stringResource(R.string.loc_send_otp_via_email),
                    ) { onEmailClick() }
                    LabeledButton(
                        modifier = Modifier.testTag("otpSms"),
                        label = stringResource(R.string.loc_send_otp_via_sms),
                    ) { onSmsClick() }
                }
            }
        }
    }
}
