/*
 * Routes log calls through Tree subclasses: a Tree builds one final string from a priority, an
 * optional throwable, a message and format arguments, then hands it to its own logMessage. Forest
 * forwards each call to every tree in the cachedTrees array instead of logging itself.
 */
package app.log

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

object Logger2 {
    val forest: Forest = Forest
    val trees: MutableList<Tree> = ArrayList()

    /**
     * Volatile so that Forest's loops see the latest array reference assigned from any thread;
     * each loop walks whichever array it read when it started.
     */
    @Volatile var cachedTrees = emptyArray<Tree>()

    abstract class Tree {

        // Holds a tag for the current thread only; log reads and removes it, so a tag applies to a
        // single call.
        val explicitTag: ThreadLocal<String> = ThreadLocal()

        open fun info(vararg args: Any?) {
            log(Log.INFO, null, "[roomState] Disconnected", *args)
        }

        open fun d(message: String?, vararg args: Any?) {
            log(Log.DEBUG, null, message, *args)
        }

        open fun warn(message: String?, vararg args: Any?) {
            log(Log.WARN, null, message, *args)
        }

        open fun error(message: String?, vararg args: Any?) {
            log(Log.ERROR, null, message, *args)
        }

        open fun error(t: Throwable?, message: String?, vararg args: Any?) {
            log(Log.ERROR, t, message, *args)
        }

        open fun isLoggable(priority: Int): Boolean = true

        fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            // The tag is cleared before the isLoggable check, so a tag set for a call that gets
            // filtered out is still used up.
            val tag: String? = explicitTag.get()
            if (tag != null) {
                explicitTag.remove()
            }
            if (!isLoggable(priority)) return

            var message: String? = message
            // A null or empty message logs the stack trace alone, or nothing when t is also null.
            // Otherwise the message "x=%d" with args (5) becomes "x=5", and a throwable's trace
            // follows after a newline.
            if (message.isNullOrEmpty()) {
                if (t == null) return
                message = getStackTraceString(t)
            } else {
                if (args.isNotEmpty()) message =
                    java.lang.String.format(message, *args)
                if (t != null) message += "\n" + getStackTraceString(t)
            }
            logMessage(priority, tag, message, t)
        }

        private fun getStackTraceString(t: Throwable): String {
            val sw = StringWriter(256)
            val pw = PrintWriter(sw, false)
            t.printStackTrace(pw)
            pw.flush()
            return sw.toString()
        }

        abstract fun logMessage(
            priority: Int,
            tag: String?,
            message: String,
            t: Throwable?,
        )
    }

    object Forest : Tree() {
        override fun info(vararg args: Any?) {
            for (tree in cachedTrees) {
                tree.info(*args)
            }
        }

        override fun d(message: String?, vararg args: Any?) {
            for (tree in cachedTrees) {
                tree.d(message, *args)
            }
        }

        override fun warn(message: String?, vararg args: Any?) {
            for (tree in cachedTrees) {
                tree.warn(message, *args)
            }
        }

        override fun error(message: String?, vararg args: Any?) {
            for (tree in cachedTrees) {
                tree.error(message, *args)
            }
        }

        override fun error(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in cachedTrees) {
                tree.error(t, message, *args)
            }
        }

        public override fun logMessage(
            priority: Int,
            tag: String?,
            message: String,
            t: Throwable?,
        ) {
            // Forest only forwards, so any log call that reaches Forest's own logMessage throws
            // here.
            throw AssertionError()
        }
    }
}
