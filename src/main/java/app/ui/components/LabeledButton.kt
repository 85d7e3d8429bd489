/*
 * Renders a tappable row through Cell that holds a label and a down-arrow icon, both coloured by
 * the selected state.
 */
package app.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import fr.galrelor.R
import app.colors.AppTypography
import app.colors.ColorToken

@Composable
fun LabeledButton(label: String, modifier: Modifier = Modifier, selected: Boolean = false, onClick: () -> Unit) {
    Cell(false, true, false, onClick = onClick) {
        // weight(1f) gives the label the remaining width and pushes the arrow to the end. The
        // caller's modifier applies to the label, not to the row.
        Text(text = label, modifier = modifier.weight(1f), style = AppTypography.LabelStyle, color = if(selected) ColorToken.tealToken2.resolve() else ColorToken.navyToken.resolve())
        // When selected, the arrow turns coral while the label turns teal; otherwise both are
        // navy.
        Icon(painter = painterResource(id = R.drawable.arrow_down), contentDescription = null, tint = if(selected) ColorToken.coralToken.resolve() else ColorToken.navyToken.resolve())
    }
}
