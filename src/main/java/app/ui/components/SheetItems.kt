package app.ui.components

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The sheet pieces the insurance list's screens (app.insurance.form.InsuranceScreens) call, on top of ItemCells. */

/** One choice of a sheet list. */
@Composable
fun ItemCell(item: LabeledTextItem, onItemCellClick: () -> Unit) = ItemCells.ItemCard(item, onItemCellClick)

/** A sheet's full action button. */
@Composable
fun SheetButton(modifier: Modifier = Modifier, enabled: Boolean, onClick: () -> Unit, title: String) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(title) }
}

/** One action line of a sheet list. */
@Composable
fun buttonItem(title: String, onClick: () -> Unit) = textButton(title, false, onClick)

/** One line of text of a sheet list. */
@Composable
fun textItem(text: String) = Text(text)
