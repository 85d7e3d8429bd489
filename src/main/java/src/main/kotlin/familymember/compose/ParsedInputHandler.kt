/*
 * Keeps the raw input and tries to build AuthData from it.
 */
package familymember.compose

import app.auth.AuthData

/**
 * Parsing de la saisie utilisateur.
 */
class ParsedInputHandler(
    private val view: FamilyMemberViewModel,
) : (String) -> Unit {
    override fun invoke(input: String) {
        var actions = view.actions
        var state = actions.state
        state.rawInput.value = input

        var parsed: AuthData? = null
        // Any throwable from AuthData leaves the value null, which replaces the previous parse.
        try {
            parsed = AuthData(input)
        } catch (e: Throwable) {
        }
        state.authData.value = parsed
    }
}
