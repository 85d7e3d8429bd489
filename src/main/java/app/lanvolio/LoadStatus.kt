package app.lanvolio

/** Load status of a screen: loaded, loading or failed. */
enum class LoadStatus { Loaded, Load, Error }
