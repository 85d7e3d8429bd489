/*
 * Sealed result of a form check: Empty, Invalid with a list of int errors, or Valid with a string;
 * the subclasses define their own equality, hashing and text.
 */
package app.permission

@Deprecated("")
public sealed class FormResult {
    /**
     * A single shared instance, so it can be matched by identity.
     */
    public object Empty : FormResult()

    public data class Invalid(val errors: List<Int>) : FormResult() {
        public override fun toString(): String {
            return "Invalid(errors=$errors)"
        }

        /**
         * Hashes only the list, matching equals, so equal results share a hash.
         */
        override fun hashCode(): Int {
            return errors.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Invalid) return false
            // List equality is ordered element by element, so errors [1, 2] and [2, 1] are not
            // equal.
            return errors == other.errors
        }
    }

    public data class Valid(val value: String) : FormResult() {
        public override fun toString(): String {
            return "Valid(value=$value)"
        }

        override fun hashCode(): Int {
            // Hashes only the string, matching equals.
            return value.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Valid) return false
            // Two Valid results are equal exactly when their strings are equal, whatever instance
            // holds them.
            return value == other.value
        }
    }
}
