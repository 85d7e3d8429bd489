package app.logging

import Q3.a_2
import Q3.j_2
import Q3.k
import Q3.s_2
import android.util.Log

object EventLogger {
    fun logEvent(eventType: String) {
        val client = a_2.a()
        val currentTimeMillis = System.currentTimeMillis()
        // A blank eventType is logged as an error and nothing is queued or run.
        val ready = if (s_2.b(eventType)) {
            Log.e("Q3.f", "Argument eventType cannot be null or blank in logEvent()")
            false
        } else {
            client.a("logEvent()")
        }
        if (ready) {
            val task = j_2(client, eventType, null, null, null, null, null, currentTimeMillis)
            // Tasks must run on the client's own worker thread
            val logThread = client.G
            // Called from any other thread, the task is posted and this call returns; on logThread
            // itself it runs inline.
            if (Thread.currentThread() !== logThread) {
                logThread.b()
                logThread.a.post(task)
                return
            }
            task.run()
        }
    }

    fun setUserId(userId: String) {
        val client = a_2.a()
        // Returns without doing anything when this check fails.
        if (!client.a("setUserId()")) {
            return
        }
        val task = k(client, client, userId)
        val logThread = client.G
        if (Thread.currentThread() !== logThread) {
            logThread.b()
            logThread.a.post(task)
            return
        }
        task.run()
    }
}
