package app.family

import androidx.compose.runtime.Composer
import V6.StringResources
import android.content.Context
import androidx.compose.ui.Modifier
import app.colors.ColorToken
import app.ui.components.MaxLinesText
import androidx.compose.foundation.layout.ColumnScope

class SecondaryBodyContent(
    private val state: SettingsViewModel,
    private val context: Context,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val sectionTitle: String = StringResources.loadString(2132083798, composer)
            // Sections render top to bottom: members, the single button row, info, then logout and
            // the version line.
            app.family.SettingsSection(sectionTitle, K0.c_2.b(1587911330, SectionContent(state), composer), composer, 48)
            app.family.SettingsSection(
                StringResources.loadString(2132083717, composer),
                K0.c_2.b(956966603, SectionButtonContent(state), composer),
                composer,
                48,
            )
            val infoTitle: String = StringResources.loadString(2132083860, composer)
            app.family.SettingsSection(infoTitle, K0.c_2.b(541639786, InfoSectionContent(state, context), composer), composer, 48)
            state.LogoutButton(0, composer)
            // The package is looked up again on every run of this body; a null versionName becomes
            // an empty string in the formatted text.
            val versionName: String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            val modifier = androidx.compose.foundation.layout.g_2.c(Modifier.Companion, 1.0f)
            val versionText: String =
                StringResources.loadFormattedString(2132083890, arrayOf<Any>(versionName ?: ""), composer)
            MaxLinesText(
                versionText,
                modifier,
                ColorToken.amberToken.resolve(composer),
                0L,
                0L,
                J1.h_2(3),
                0L,
                0,
                false,
                0,
                null,
                composer,
                48,
                0,
                32248,
            )
        }
    }
}
