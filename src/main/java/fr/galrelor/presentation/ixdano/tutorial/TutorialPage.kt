/*
 * Draws a tutorial as a column: the title, a horizontal pager with one page per item, and a done
 * button. The pager takes all height left between the title and the button, and each page shows
 * the item's picture, title and body. The caller's onDone is the only action; the screen does not
 * track which pages were seen.
 */
package fr.galrelor.presentation.ixdano.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.TutorialItem

/**
 * The tutorial screen: its title, one page per item (picture, title, body) and the button that
 * ends it.
 */
@Composable
fun TutorialPage(
    items: List<TutorialItem>,
    title: String,
    doneButtonTitle: String,
    onDone: () -> Unit,
) {
    // The page count lambda reads items.size, so an empty list gives a pager with no pages.
    val pagerState = rememberPagerState { items.size }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = title, style = MaterialTheme.typography.titleLarge)
        // weight(1f) gives the pager all height the title and button leave, which keeps the button
        // at the bottom.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            val item = items[page]
            Column(modifier = Modifier.fillMaxWidth()) {
                Image(
                    painter = item.painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(240.dp),
                )
                Text(text = item.title, style = MaterialTheme.typography.titleMedium)
                Text(text = item.body, style = MaterialTheme.typography.bodyMedium)
            }
        }
        // Enabled on every page, so the tutorial can be ended before the last one.
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) {
            Text(text = doneButtonTitle)
        }
    }
}
