package app.sheet2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A sheet's list, its items one under the other (app.insurance.form.InsuranceScreens). */
@Composable
fun sheetGroup(content: @Composable ColumnScope.() -> Unit) = Column { content() }

/** A group of items inside a sheet's list. */
@Composable
fun sheetSubGroup(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    Column(modifier) { content() }
