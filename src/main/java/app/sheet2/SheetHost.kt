package app.sheet2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/** The body of a bottom sheet, under its title. */
@Composable
fun SheetHost(content: @Composable () -> Unit) = Column { content() }
