package app.settings.profile.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.colors.AppDimens
import app.ui.components.AppText
import designsystem.DSTitle
import fr.galrelor.R

/** The profile's header: the patient's name, then what ProfileSheetBody shows for the identity status. */
@Composable
fun ProfileHeader(title: String?, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(AppDimens.spacing),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
    ) {
        DSTitle(text = title ?: "")
        content()
    }
}

/** The INS status Temporary. */
@Composable
fun HeaderContentMode2() = AppText(text = stringResource(R.string.profile_ins_status_temporary))

/** The INS status Recovered. */
@Composable
fun HeaderContentMode3() = AppText(text = stringResource(R.string.profile_ins_status_recovered))

/** The INS status Validated. */
@Composable
fun HeaderContentMode4() = AppText(text = stringResource(R.string.profile_ins_status_validated))

/** The INS status Qualified. */
@Composable
fun HeaderContentMode5() = AppText(text = stringResource(R.string.profile_ins_status_qualified))
