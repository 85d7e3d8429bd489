package ui.support

import android.app.Activity

class ContextProvider : ContextSourceProvider {
    /**
     * Holds whichever argument the chosen constructor received.
     */
    private val value: Any

    constructor(source: ContextSource) {
        this.value = source
    }

    constructor(context: Activity) {
        this.value = context
    }

    override fun provide(): Any {
        // An Activity given to its constructor is provided itself; a source's result may be null
        // and is wrapped as is.
        val source = this.value as? ContextSource ?: return this.value
        return ContextResult(value = source.provide() as ContextHolder?)
    }
}
