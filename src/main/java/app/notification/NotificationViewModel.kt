/*
 * View model and Compose screen that offers to turn on push notifications. The screen shows an
 * image, two texts, an enable button and a skip button; both buttons end by writing
 * IS_NOTIFICATION_INFO_DISPLAYED as true to the preferences and calling navigateBack, so the
 * screen counts as seen either way. Its dependencies come from the Koin factory in
 * NotificationConfig.
 */
package app.notification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModel
import app.colors.AppDimens
import app.prefs.PrefsStore
import config.ConfigHolder
import app.push.PermissionCallback
import app.ui.components.LinkText
import app.ui.components.OverflowText
import app.ui.components.SecondaryBody
import app.ui.components.TextButton
import app.ui.components.TextOnlyButton
import com.batch.android.Batch

class NotificationViewModel(
    val store: ConfigHolder,
    val prefs: PrefsStore,
) : ViewModel() {

    /**
     * A no-op until the host assigns it, so neither button leaves the screen before that.
     */
    var navigateBack: () -> Unit = {}

    @Composable
    fun renderContent() {
        // Read during composition because the click lambda runs outside it and still needs a
        // Context for the permission request.
        val context = LocalContext.current
        SecondaryBody(
            Modifier.testTag("NotificationView"),
            Arrangement.Top,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppDimens.contentSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painterResource(2131231326), null)
                OverflowText(
                    text = stringResource(2132082767),
                    textAlign = TextAlign.Center,
                )
                LinkText(
                    text = stringResource(2132082764),
                    textAlign = TextAlign.Center,
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppDimens.buttonSpacing),
                ) {
                    TextButton(
                        modifier = Modifier.fillMaxWidth().testTag("enable"),
                        text = stringResource(2132082765),
                        onClick = {
                            Batch.Push.requestNotificationPermission(
                                context,
                                PermissionCallback {
                                    // The SharedPreferences write uses apply, so it is
                                    // asynchronous and navigation does not wait for it to reach
                                    // disk.
                                    prefs.prefs.edit().putBoolean("IS_NOTIFICATION_INFO_DISPLAYED", true).apply()
                                    navigateBack()
                                }
                            )
                        },
                    )
                    // Skipping writes the same flag with no permission request at all.
                    TextOnlyButton(
                        modifier = Modifier.fillMaxWidth().testTag("skip"),
                        text = stringResource(2132082766),
                        onClick = {
                            prefs.prefs.edit().putBoolean("IS_NOTIFICATION_INFO_DISPLAYED", true).apply()
                            navigateBack()
                        },
                    )
                }
            }
        }
    }
}
