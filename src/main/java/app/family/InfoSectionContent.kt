package app.family

import androidx.compose.runtime.Composer
import V6.StringResources
import android.content.Context
import app.seldero.ActionInvoker
import app.selmenix.SelmeNixAction
import androidx.compose.foundation.layout.ColumnScope

class InfoSectionContent(
    private val state: SettingsViewModel,
    private val context: Context,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // When changed masked with 0x11 equals 16 and composer.s() is true, none of the rows below
        // are emitted.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val firstIcon = t1.c_2.a(2131231223, composer)
            val firstLabel: String = StringResources.loadString(2132083711, composer)
            // Rows keyed on state alone use group 5004770; rows keyed on state and context use
            // -1633490746. Every K must be closed by a B before the next row starts.
            composer.startReplaceGroup(5004770)
            val firstChanged = composer.changed(state)
            var firstOnClick: Any? = composer.rememberedValue()
            // This one Composer.a_2.a value is compared against each stored click handler below; a
            // match means no handler was stored yet.
            val empty = Composer.Empty
            if (firstChanged || firstOnClick === empty) {
                firstOnClick = FamilyInvokeFirstAction(state)
                composer.updateRememberedValue(firstOnClick)
            }
            composer.endReplaceGroup()
            // Row order is fixed: three state actions, the optional extra row, customer sheet,
            // then FAQ, privacy, terms and license.
            state.SettingsRow(0, composer, firstIcon, firstLabel, firstOnClick as () -> Unit)

            val secondIcon = t1.c_2.a(2131231189, composer)
            val secondLabel: String = StringResources.loadString(2132083704, composer)
            composer.startReplaceGroup(5004770)
            val secondChanged = composer.changed(state)
            var secondOnClick: Any? = composer.rememberedValue()
            if (secondChanged || secondOnClick === empty) {
                secondOnClick = FamilyInvokeSecondAction(state)
                composer.updateRememberedValue(secondOnClick)
            }
            composer.endReplaceGroup()
            state.SettingsRow(0, composer, secondIcon, secondLabel, secondOnClick as () -> Unit)

            val thirdIcon = t1.c_2.a(2131231251, composer)
            val thirdLabel: String = StringResources.loadString(2132083712, composer)
            composer.startReplaceGroup(5004770)
            val thirdChanged = composer.changed(state)
            var thirdOnClick: Any? = composer.rememberedValue()
            if (thirdChanged || thirdOnClick === empty) {
                thirdOnClick = FamilyInvokeThirdAction(state)
                composer.updateRememberedValue(thirdOnClick)
            }
            composer.endReplaceGroup()
            state.SettingsRow(0, composer, thirdIcon, thirdLabel, thirdOnClick as () -> Unit)

            // This group wraps the optional row; the B after the if must stay outside it so the
            // group closes whether or not the row shows.
            composer.startReplaceGroup(824816194)
            // The extra row appears only while showExtraOption is true.
            if (state.uiState.showExtraOption.observe(composer).value) {
                val extraIcon = t1.c_2.a(2131231252, composer)
                val extraLabel: String = StringResources.loadString(2132083748, composer)
                composer.startReplaceGroup(5004770)
                val extraChanged = composer.changed(state)
                var extraOnClick: Any? = composer.rememberedValue()
                if (extraChanged || extraOnClick === empty) {
                    extraOnClick = ActionInvoker(state, 1)
                    composer.updateRememberedValue(extraOnClick)
                }
                composer.endReplaceGroup()
                state.SettingsRow(0, composer, extraIcon, extraLabel, extraOnClick as () -> Unit)
            }
            composer.endReplaceGroup()

            val selmeNixIcon = t1.c_2.a(2131231213, composer)
            val selmeNixLabel: String = StringResources.loadString(2132083850, composer)
            composer.startReplaceGroup(5004770)
            val selmeNixChanged = composer.changed(state)
            var selmeNixOnClick: Any? = composer.rememberedValue()
            if (selmeNixChanged || selmeNixOnClick === empty) {
                // The argument 2 is passed through unchanged; its meaning lies in
                // SelmeNixAction.
                selmeNixOnClick = SelmeNixAction(state, 2)
                composer.updateRememberedValue(selmeNixOnClick)
            }
            composer.endReplaceGroup()
            state.SettingsRow(0, composer, selmeNixIcon, selmeNixLabel, selmeNixOnClick as () -> Unit)

            val faqIcon = t1.c_2.a(2131231249, composer)
            val faqLabel: String = StringResources.loadString(2132083884, composer)
            composer.startReplaceGroup(-1633490746)
            // context is part of the key, so a new context rebuilds the action instead of keeping
            // the earlier one.
            val faqChanged = composer.changed(state) or composer.changed(context)
            var faqOnClick: Any? = composer.rememberedValue()
            if (faqChanged || faqOnClick === empty) {
                faqOnClick = OpenFaqAction(
                    state,
                    context,
                )
                composer.updateRememberedValue(faqOnClick)
            }
            composer.endReplaceGroup()
            state.SettingsRow(0, composer, faqIcon, faqLabel, faqOnClick as () -> Unit)

            // Privacy, terms and license rows all use icon 2131231227.
            val privacyIcon = t1.c_2.a(2131231227, composer)
            val privacyLabel: String = StringResources.loadString(2132083883, composer)
            composer.startReplaceGroup(-1633490746)
            val privacyChanged = composer.changed(state) or composer.changed(context)
            var privacyOnClick: Any? = composer.rememberedValue()
            if (privacyChanged || privacyOnClick === empty) {
                privacyOnClick = OpenPrivacyAction(
                    state,
                    context,
                )
                composer.updateRememberedValue(privacyOnClick)
            }
            composer.endReplaceGroup()
            state.SettingsRow(0, composer, privacyIcon, privacyLabel, privacyOnClick as () -> Unit)

            val termsIcon = t1.c_2.a(2131231227, composer)
            val termsLabel: String = StringResources.loadString(2132083888, composer)
            composer.startReplaceGroup(-1633490746)
            val termsChanged = composer.changed(state) or composer.changed(context)
            var termsOnClick: Any? = composer.rememberedValue()
            if (termsChanged || termsOnClick === empty) {
                termsOnClick = OpenTermsAction(
                    state,
                    context,
                )
                composer.updateRememberedValue(termsOnClick)
            }
            composer.endReplaceGroup()
            state.SettingsRow(0, composer, termsIcon, termsLabel, termsOnClick as () -> Unit)

            val licenseIcon = t1.c_2.a(2131231227, composer)
            val licenseLabel: String = StringResources.loadString(2132083886, composer)
            composer.startReplaceGroup(-1633490746)
            val licenseChanged = composer.changed(state) or composer.changed(context)
            var licenseOnClick: Any? = composer.rememberedValue()
            if (licenseChanged || licenseOnClick === empty) {
                licenseOnClick = OpenLicenseAction(
                    state,
                    context,
                )
                composer.updateRememberedValue(licenseOnClick)
            }
            composer.endReplaceGroup()
            state.SettingsRow(0, composer, licenseIcon, licenseLabel, licenseOnClick as () -> Unit)
        }
    }
}
