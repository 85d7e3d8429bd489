/*
 * Holds the draft for a new consult description: a status, progress, title, description and
 * attached files. Every delegated property reports each write to a single onChange listener, so
 * observers can react to any edit through one hook.
 */
package app.consult.description

import fr.galrelor.presentation.attachment.Attachment

internal class DescriptionStateHolder {
    /**
     * The screen starts in Editing; only Failed carries data, an integer code.
     */
    sealed class State {
        object Saving : State()
        object Editing : State()
        object Submitted : State()
        data class Failed(val code: Int) : State()
    }

    /**
     * This is a single listener slot, so assigning a new one replaces the old. It is called with
     * this holder after any delegated property is set, including writes that store an equal value.
     */
    var onChange: ((DescriptionStateHolder) -> Unit)? = null

    var state: State by ObservableDescriptionProperty<State>(State.Editing, this)
    var progress: Float by ObservableDescriptionProperty<Float>(0f, this)
    var title: String by ObservableDescriptionProperty<String>("", this)
    /**
     * The setters do not check these limits, so the callers' change handlers must apply them
     * before assigning.
     */
    val maxTitleLength = 50
    var description: String by ObservableDescriptionProperty<String>("", this)
    val maxDescriptionLength = 1000
    var files: List<Attachment.Supported> by ObservableDescriptionProperty<List<Attachment.Supported>>(emptyList(), this)
}
