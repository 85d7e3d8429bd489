package app.di3

/** A screen's state as [ViewStateValidityMapper] reads it: while loading, no value counts as valid. */
class ViewState(@JvmField val isLoading: Boolean)
