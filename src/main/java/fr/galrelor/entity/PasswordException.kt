package fr.galrelor.entity

/** A new password that breaks one of the PasswordValidator rules; [reason] names the first rule broken. */
class PasswordException(val reason: Reason) : Exception(reason.name) {
  enum class Reason { Empty, Length, Uppercase, Lowercase, Digit, SpecialChar }
}
