package app.coroutines.internal

import Gf.F_2
import java.util.ServiceConfigurationError

/**
 * Handlers that are tried before the thread's uncaught exception handler.
 */
object MainDispatcherLoader {

    /**
     * Built once; a failure while building is rethrown as ServiceConfigurationError.
     */
    val factories: Collection<F_2> = try {
        listOf<F_2>(Hf.b_2()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }.asSequence().toList()
}
