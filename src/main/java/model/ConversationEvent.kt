package model

/** Load state of a value: not started, loading, failed with its cause, or loaded with its data. */
sealed class ConversationEvent<out T> {
    object DefaultValue : ConversationEvent<Nothing>()

    object Loading : ConversationEvent<Nothing>()

    class Failed(val a: Throwable) : ConversationEvent<Nothing>() {
        val error: Throwable get() = a
    }

    class RelationData<out T>(val a: T) : ConversationEvent<T>() {
        val data: T get() = a
    }

    /** The loaded state, or null while not loaded. */
    fun relationData(): RelationData<T>? = this as? RelationData<T>
}
