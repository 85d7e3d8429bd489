package app.consultation

import androidx.compose.runtime.Composable

/**
 * The whole screen is whatever owner.RootContent() draws.
 */
fun screenContent(owner: NameEntryViewModel): @Composable () -> Unit = {
    owner.RootContent()
}
