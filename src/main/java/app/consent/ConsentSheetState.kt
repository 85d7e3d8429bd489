/*
 * Holds three consent checkbox flags and whether the Next button is enabled, then draws them as a
 * bottom sheet. The sheet has a closable header, three checkable rows and a Next button. The state
 * is read-only and every tap goes straight to a caller lambda, so a toggle only shows once the
 * caller supplies a new ConsentSheetState. nextEnabled is not computed from the three flags here;
 * the caller decides it.
 */
package app.consent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import app.colors.AppDimens
import app.colors.ColorToken
import app.text2.FormattedText
import app.ui.components.CheckableInfoItem
import app.ui.components.DSBottomSheet
import app.ui.components.SheetHeader
import app.ui.components.TextButton
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.galrelor.R

/**
 * All four properties are vals, and this is not a data class, so two instances with equal flags
 * are still unequal under ==.
 */
class ConsentSheetState(
    val noticeChecked: Boolean,
    val ameliChecked: Boolean,
    val medicalRecordChecked: Boolean,
    val nextEnabled: Boolean
) {
    companion object {
        @Composable
        fun ConsentBottomSheet(
            state: ConsentSheetState,
            onCloseClick: () -> Unit,
            onConsentNoticeCheckClick: () -> Unit,
            onConsentAmeliCheckClick: () -> Unit,
            onConsentMedicalRecordClick: () -> Unit,
            onInformationNoticeClick: () -> Unit,
            onAmeliConditionsClick: () -> Unit,
            onNextButtonClick: () -> Unit,
        ) {
            DSBottomSheet {

                // The header sits outside the padded column, so the spaceXXLarge padding does not
                // apply to it.
                SheetHeader(
                    title = stringResource(R.string.txt_consent_information),
                    icon = painterResource(R.drawable.ic_close_sheet),
                    onCloseClick = onCloseClick,
                )

                // Compose UI tests match on the "ConsentBottomSheet" tag string, so renaming it
                // changes how this column is found.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("ConsentBottomSheet")
                        .padding(AppDimens.spaceXXLarge),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.spaceLarge),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // with(state) lets the rows read the flags by bare name. The Next button lies
                    // outside this block and therefore reads state.nextEnabled explicitly.
                    with(state) {
                        // The first two rows give FormattedText a navy SpanStyle, a pattern string
                        // and one extra string. Their info taps go to separate lambdas:
                        // onInformationNoticeClick here and onAmeliConditionsClick in the next
                        // row.
                        CheckableInfoItem(
                            source = FormattedText(
                                source = SpanStyle(color = ColorToken.navyToken.resolve()),
                                pattern = stringResource(R.string.txt_consent_notice_info),
                                stringResource(R.string.txt_information_notice),
                            ),
                            isChecked = noticeChecked,
                            onClickCheck = onConsentNoticeCheckClick,
                            onClickInfo = { onInformationNoticeClick() },
                        )
                        CheckableInfoItem(
                            source = FormattedText(
                                source = SpanStyle(color = ColorToken.navyToken.resolve()),
                                pattern = stringResource(R.string.txt_consent_ameli_info),
                                stringResource(R.string.txt_ameli_conditions),
                            ),
                            isChecked = ameliChecked,
                            onClickCheck = onConsentAmeliCheckClick,
                            onClickInfo = { onAmeliConditionsClick() },
                        )
                        // This row passes only the pattern, with no extra string. Its onClickInfo
                        // is an empty lambda, so tapping its info area does nothing.
                        CheckableInfoItem(
                            source = FormattedText(
                                source = SpanStyle(color = ColorToken.navyToken.resolve()),
                                pattern = stringResource(R.string.txt_consent_medical_record_info),
                            ),
                            isChecked = medicalRecordChecked,
                            onClickCheck = onConsentMedicalRecordClick,
                            onClickInfo = {},
                        )
                    }
                    // The button's enabled state depends only on state.nextEnabled. Tapping it
                    // while it is disabled does not reach onNextButtonClick, and tests find it by
                    // the "next" tag.
                    TextButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("next"),
                        text = stringResource(R.string.vf_pmsi_verify_actions_next),
                        enabled = state.nextEnabled,
                        onClick = onNextButtonClick,
                    )
                }
            }
        }
    }
}
