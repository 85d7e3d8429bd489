package formscreen

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The theme the relation step is drawn in. */
@Composable
fun AddressFormScreen(content: @Composable () -> Unit) = MaterialTheme { content() }
