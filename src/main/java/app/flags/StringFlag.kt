package app.flags

/** A flag and the reason it was raised. */
class StringFlag(val reason: String, val key: Boolean)
