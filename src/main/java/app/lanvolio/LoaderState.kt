package app.lanvolio

/** Which overlay a screen shows over its content. */
enum class LoaderState { Content, LoaderOverlay, ErrorOverlay }
