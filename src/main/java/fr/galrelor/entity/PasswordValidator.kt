/*
 * Checks passwords one rule at a time: an ASCII lowercase or uppercase letter after
 * removeDiacritics, a space or punctuation mark from a fixed set, and a length between 8 and 30.
 */
package fr.galrelor.entity

import app.util2.removeDiacritics

class PasswordValidator {
  companion object {

    fun hasLowercase(password: String): Boolean {
      // Remove accented characters
      val simplifiedPassword = password.removeDiacritics()
      return "[a-z]".toRegex().containsMatchIn(simplifiedPassword)
    }

    fun hasSpecialCharacter(password: String): Boolean {
      return "[ !\"#\$%&'()*+,-./:;<=>?@\\[\\\\\\]^_`{|}~]".toRegex()
        .containsMatchIn(password)
    }

    fun hasUppercase(password: String): Boolean {
      // Remove accented characters
      val simplifiedPassword = password.removeDiacritics()
      return "[A-Z]".toRegex().containsMatchIn(simplifiedPassword)
    }

    fun hasValidLength(password: String): Boolean {
      // The bounds are inclusive and count UTF-16 chars, so lengths 8 and 30 pass while 7 and 31
      // fail.
      return password.length in 8..30
    }

  }
}
