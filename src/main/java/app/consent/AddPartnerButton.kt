/*
 * Renders, inside a Cell, a block whose top row pairs an add icon with a two-line description, and
 * below it a full-width text button. The button is the only element wired to the caller's lambda.
 * The class holds no fields, so callers use the composable through the companion object as
 * AddPartnerButton.AddPartnerButton { ... }.
 */
package app.consent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.colors.AppDimens
import app.colors.ColorToken
import app.sheet2.Cell
import app.sheet2.ButtonComponents.IconButton
import app.ui.components.ColoredText
import app.ui.components.TextOnlyButton
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.galrelor.R

/**
 * Display a button to add a partner
 * Require a listener on click on the button
 */
internal class AddPartnerButton {
    companion object {
        @Composable
        fun AddPartnerButton(
            onAddPartnerButtonClickListener: () -> Unit,
        ) {
            Cell {
                // The outer column puts spaceXXLarge between the icon-and-text row and the button
                // underneath.
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppDimens.spaceXXLarge),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(AppDimens.spaceXXLarge),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // This call passes no click handler, so tapping the icon does not trigger
                        // onAddPartnerButtonClickListener. The two 0.dp values are passed
                        // positionally and are left exactly as given.
                        IconButton(
                            painter = painterResource(R.drawable.ic_add),
                            0.dp,
                            0.dp,
                        )
                        // The inner column keeps the two description lines closer together
                        // (spaceMedium) than the outer blocks, which are spaced by spaceXXLarge.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(AppDimens.spaceMedium),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            ColoredText(
                                text = stringResource(R.string.vf_bonus_levels_bottom_description),
                            )
                            // The second line overrides ColoredText's default colour with the gold
                            // token, resolved during composition. The first line keeps whatever
                            // default ColoredText applies.
                            ColoredText(
                                text = stringResource(R.string.vf_bonus_levels_bottom_description_italic),
                                color = ColorToken.gold.resolve(),
                            )
                        }
                    }
                    // fillMaxWidth stretches the button across the outer column, even though that
                    // column aligns its children to Start.
                    TextOnlyButton(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(id = R.string.vf_promo_partner_add_a_partner),
                        onClick = onAddPartnerButtonClickListener,
                    )
                }
            }
        }
    }
}
