package app.lanvolio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.colors.AppDimens

/** A block of the lanvolio kit: its content in a full-width column, spaced by [verticalArrangement]. */
@Composable
fun LanvoLio(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(AppDimens.spacing),
    content: @Composable ColumnScope.() -> Unit,
) = Column(modifier = modifier.fillMaxWidth(), verticalArrangement = verticalArrangement, content = content)

/** A screen of the kit: [topBar] above [rootContent], which scrolls. */
@Composable
fun LanvoLioScaffold(topBar: @Composable () -> Unit, rootContent: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize()) {
        topBar()
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
            content = rootContent,
        )
    }
}

/** What [state] asks for: a loader over the screen, the [errorText], or the [content]. */
@Composable
fun LoaderContent(state: LoaderState, errorText: String, content: @Composable () -> Unit) {
    when (state) {
        LoaderState.Content -> content()
        LoaderState.LoaderOverlay -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        LoaderState.ErrorOverlay -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(errorText) }
    }
}
