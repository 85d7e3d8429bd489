/*
 * Parses the state's raw value when invoked; on any failure, records the exception as the state's
 * error and rethrows it.
 */
package app.flow

import fr.galrelor.presentation.MDApplication.StringConstructorRef
import app.state.ObservableState

internal class ParseWithErrorCapture<Raw, Parsed>(
    private val rawState: ObservableState<Raw>,
    private val parse: StringConstructorRef
) : () -> Parsed {
    override fun invoke(): Parsed {
        return try {
            // The cast is unchecked, so a wrong result type surfaces only where the caller uses
            // it.
            parse.invoke(rawState.raw.value) as Parsed
        } catch (exception: Throwable) {
            rawState.error.value = exception
            throw exception
        }
    }
}
