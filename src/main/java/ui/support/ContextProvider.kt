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
        // The source result may be null and is wrapped as is.
        return ContextResult(value = (this.value as ContextSource).provide() as ContextHolder?)
    }
}
