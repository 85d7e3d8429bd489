package app.flags

/** A flag with the reason it was set, as MixedDefinitions builds it (reason first, then the flag). */
class StringFlag(val reason: String, val key: Boolean)
