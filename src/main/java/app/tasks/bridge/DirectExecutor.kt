package app.tasks.bridge

import java.util.concurrent.Executor

/**
 * Executor that runs on the calling thread
 */
internal object DirectExecutor : Executor {
    /**
     * Runs r synchronously on the caller's thread, with no queuing or thread switch.
     */
    override fun execute(r: Runnable) {
        r.run()
    }
}
