/*
 * Draws one dot of a position indicator. Every dot given the same MutableStateFlow reads and
 * writes it, so a tap on one dot recolours all of them.
 */
@file:JvmName("ListComposables")

package app.ui.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.colors.AppDimens
import app.colors.ColorToken
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The dot of item position among total: filled while the flow holds position; tapping it (when
 * enabled) sets the flow to position.
 */
@Composable
fun IndexedItem(selected: MutableStateFlow<Int>, enabled: Boolean, position: Int, total: Int) {
    // collectAsState recomposes this dot whenever the flow's value changes, including changes made
    // by other dots.
    val current by selected.collectAsState()
    // The description reads position plus 1 over total; for example, position 2 of 5 reads "3/5".
    // A tap writes position straight into the shared flow. Tapping the dot that is already
    // selected writes an equal value, which a StateFlow does not emit.
    Surface(
        modifier = Modifier
            .padding(AppDimens.smallSpacing)
            .semantics { contentDescription = "${position + 1}/$total" }
            .clickable(enabled = enabled) { selected.value = position },
        shape = CircleShape,
        color = if (current == position) ColorToken.navyToken.resolve() else ColorToken.strokeToken.resolve(),
    ) {
        // The 8 dp box sets the dot's size, since the circular Surface has no size of its own.
        Box(modifier = Modifier.size(8.dp))
    }
}
