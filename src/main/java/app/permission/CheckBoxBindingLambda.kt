/*
 * Mirrors a boolean state flow onto a checkbox, writing each value only when it differs from the
 * box's state.
 */
package app.permission

import android.widget.CheckBox
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Collecting a StateFlow never returns normally, hence Nothing; cancel the calling coroutine to
 * stop it.
 */
public suspend fun CheckBoxBindingLambda(flow: MutableStateFlow<Boolean>, checkBox: CheckBox): Nothing =
    flow.collect(CheckBoxCollector(checkBox))

public class CheckBoxCollector(private val checkBox: CheckBox) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value != checkBox.isChecked) checkBox.isChecked = value
    }
}
