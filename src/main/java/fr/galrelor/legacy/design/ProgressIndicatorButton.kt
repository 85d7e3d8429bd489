package fr.galrelor.legacy.design

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.permission.getLifecycleScope
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A button that shows a progress indicator in place of its label while an action runs. The label
 * comes from android:text.
 */
class ProgressIndicatorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    enum class State { Idle, Enabled, Loading, Disabled }

    private val button = MaterialButton(context)
    private val progress = ProgressBar(context)
    private val label: CharSequence?

    init {
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).run {
            label = getText(0)
            recycle()
        }
        button.text = label
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setState(State.Idle)
    }

    /** Loading hides the label behind the indicator; Loading and Disabled take no clicks. */
    fun setState(state: State) {
        val loading = state == State.Loading
        button.isEnabled = state == State.Idle || state == State.Enabled
        button.text = if (loading) null else label
        progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Shows each state of the flow while the hosting fragment's view lives. */
    fun observeState(states: Flow<State>) {
        getLifecycleScope().launch { states.collect { setState(it) } }
    }

    /** A tap lands on the inner button, so the listener goes there. */
    override fun setOnClickListener(listener: OnClickListener?) = button.setOnClickListener(listener)

    fun setOnClick(action: () -> Unit) {
        button.setOnClickListener { action() }
    }
}
