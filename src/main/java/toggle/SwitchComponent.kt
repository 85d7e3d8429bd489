package toggle

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable

/** A design-system switch: checked state, its change and whether it can be toggled. */
@Composable
fun SwitchComponent(isChecked: Boolean, onCheckedChange: (Boolean) -> Unit, isEnabled: Boolean) {
    Switch(checked = isChecked, onCheckedChange = onCheckedChange, enabled = isEnabled)
}
