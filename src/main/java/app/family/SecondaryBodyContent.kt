/*
 * Composable body that lays out three titled settings sections, a logout button and a centred
 * version line. Each section gets a fresh SectionContent, SectionButtonContent or
 * InfoSectionContent that runs inside the section's scope. The Context goes to the info section
 * for its link rows and is also used to read the installed package's version name.
 */
package app.family

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.colors.ColorToken
import app.ui.components.MaxLinesText

class SecondaryBodyContent(
    private val state: SettingsViewModel,
    private val context: Context,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        state.SettingsSection(stringResource(2132083798)) { SectionContent(state).invoke(this) }
        state.SettingsSection(stringResource(2132083717)) { SectionButtonContent(state).invoke(this) }
        state.SettingsSection(stringResource(2132083860)) { InfoSectionContent(state, context).invoke(this) }
        state.LogoutButton()
        // versionName can be null; the text is then formatted with an empty string instead of a
        // version.
        val versionName: String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        MaxLinesText(
            text = stringResource(2132083890, versionName ?: ""),
            modifier = Modifier.fillMaxWidth(),
            color = ColorToken.amberToken.resolve(),
            textAlign = TextAlign.Center,
        )
    }
}
