package app.permission

import android.widget.CompoundButton
import kotlinx.coroutines.flow.MutableStateFlow

/** Writes the button's checked state back into the flow it is bound to. */
public class CheckBoxChangeListener(private val flow: MutableStateFlow<Boolean>) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        flow.value = isChecked
    }
}
