package app.state

/** A value's default and the function that acts on it (ViewModelDefinitions, "InviteFamilyMemberParam, Unit"). */
class ValueHolder<A, B>(val defaultValue: () -> A, val action: (B) -> Any?)
