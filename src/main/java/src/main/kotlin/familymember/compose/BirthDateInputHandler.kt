package familymember.compose

import app.text.StringUtils2

/** Ne garde que les chiffres de la saisie de la date de naissance, huit au plus. */
class BirthDateInputHandler(
    private val view: FamilyMemberViewModel,
) : (String) -> Unit {
    override fun invoke(input: String) {
        var actions = view.actions
        var state = actions.state
        // Every edit clears the date error before storing the new text.
        state.showDateError.value = false
        var sb = StringBuilder()

        var inputIterator = input.iterator()
        while (inputIterator.hasNext()) {
            val c = inputIterator.next()

            if (c.isDigit()) sb.append(c)
        }

        var digits = sb.toString()
        // Non-digits are dropped before the cap of eight, so "12/05/1984" is stored as "12051984".
        var truncated = StringUtils2.truncate(8, digits)
        state.birthDateText.value = truncated
    }
}
