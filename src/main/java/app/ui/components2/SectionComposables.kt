@file:JvmName("SectionComposables")

package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.text.titleText

/** A section's [color] band with an [accentColor] bar [accentWidth] wide, placed at [alignment]. */
@Composable
@JvmName("SectionAccent")
fun SectionAccent(modifier: Modifier, color: Color, alignment: Alignment, accentColor: Color, accentWidth: Dp) =
    Box(modifier.background(color), contentAlignment = alignment) {
        Box(Modifier.fillMaxHeight().width(accentWidth).background(accentColor))
    }

/** A section whose content is placed at [alignment] and tinted [contentColor]. */
@Composable
@JvmName("SectionContainer")
fun SectionContainer(modifier: Modifier, contentColor: Color, alignment: Alignment, content: @Composable () -> Unit) =
    Box(modifier, contentAlignment = alignment) {
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }

/** A full-width section title on a [color] band, placed at [alignment]. */
@Composable
@JvmName("SectionHeader")
fun SectionHeader(modifier: Modifier, color: Color, alignment: Alignment, title: String) =
    Box(modifier.fillMaxWidth().background(color), contentAlignment = alignment) {
        titleText(title)
    }
