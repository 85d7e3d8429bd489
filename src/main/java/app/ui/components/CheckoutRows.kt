package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.colors.AppDimens
import app.text2.FormattedText
import fr.galrelor.R

/** A consent: its box, ticked or not, and its text; a click on the text opens its information. */
@Composable
fun CheckableInfoItem(source: FormattedText, isChecked: Boolean, onClickCheck: () -> Unit, onClickInfo: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing)) {
        Checkbox(checked = isChecked, onCheckedChange = { onClickCheck() })
        val style = source.source
        Text(
            if (style == null) AnnotatedString(source.text) else buildAnnotatedString { withStyle(style) { append(source.text) } },
            Modifier.clickable(onClick = onClickInfo),
        )
    }
}

/** A price line: its title, its amount and, when it has one, an information icon that opens its detail. */
@Composable
fun InfoRow(title: String, description: String, showInfoIcon: Boolean, onClickInfo: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClickInfo), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        if (showInfoIcon) Icon(painterResource(R.drawable.ic_baseline_info_24), null)
        Text(description)
    }
}
