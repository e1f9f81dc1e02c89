/*
 * Routes log calls from a static facade to a set of Tree back ends. Each facade method, under its
 * many aliases, ends in the Broadcast object, which forwards the call to every tree in the current
 * trees array. Each Tree turns a level call into one message string, formatting it with its
 * arguments and appending any throwable's stack trace, then hands it to its own log(String).
 */
package o

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

object Logger {
    /**
     * Volatile so that a reassignment is seen by every logging thread; readers take the array
     * through trees without locking.
     */
    @Volatile
    private var treeArray: Array<Tree> = emptyArray()
    private val treeList = mutableListOf<Tree>()

    // Forwards every call to all trees in treeArray
    object Broadcast : Tree() {
        override fun verbose(message: String?, vararg args: Any?) {
            for (tree in trees) {
                // Each tree gets its own copy of the arguments, so a tree that changes its array
                // cannot alter what the next tree receives.
                tree.verbose(message, *args.copyOf())
            }
        }

        override fun debug(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.debug(message, *args.copyOf())
            }
        }

        override fun debug(t: Throwable?) {
            for (tree in trees) {
                tree.debug(t)
            }
        }

        override fun info(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.info(message, *args.copyOf())
            }
        }

        override fun warn(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.warn(message, *args.copyOf())
            }
        }

        override fun warn(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.warn(t, message, *args.copyOf())
            }
        }

        override fun warn(t: Throwable?) {
            for (tree in trees) {
                tree.warn(t)
            }
        }

        override fun error(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.error(message, *args.copyOf())
            }
        }

        override fun error(t: Throwable?) {
            for (tree in trees) {
                tree.error(t)
            }
        }

        fun logError(t: Throwable?) = error(t)

        // Broadcast overrides every level method of Tree, so the Tree path that would call this is
        // never taken for it; reaching it anyway fails at once with an AssertionError.
        override fun log(message: String) {
            throw AssertionError()
        }

        // Sets the tag for the calling thread on each tree and returns Broadcast so a level call
        // can follow; each tree clears that thread's tag at its next log call.
        @JvmStatic
        fun tag(tag: String): Tree {
            for (tree in trees) {
                tree.explicitTagLocal.set(tag)
            }
            return this
        }
    }

    /**
     * Returns the current array reference; a Broadcast loop walks the array it read, so
     * reassigning treeArray during a loop does not change which trees that call reaches.
     */
    val trees: Array<Tree>
        get() = treeArray

    //region static facade

    @JvmStatic
    fun info(message: String?, vararg args: Any?) {
        Broadcast.info(message, *args)
    }

    @JvmStatic
    fun error(t: Throwable?) {
        Broadcast.error(t)
    }

    @JvmStatic
    fun error(message: String?, vararg args: Any?) {
        Broadcast.error(message, *args)
    }

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) {
        Broadcast.debug(message, *args)
    }

    // The same facade under the shorter names some callers use.
    @JvmStatic
    fun d(message: String?, vararg args: Any?) = debug(message, *args)

    /**
     * No arguments are passed, so the text is never run through String.format and percent signs
     * stay as written.
     */
    @JvmStatic
    fun log(message: String?) = debug(message)

    @JvmStatic
    fun log(t: Throwable?) = error(t)

    @JvmStatic
    fun logMessage(message: String?) = debug(message)

    @JvmStatic
    fun warn(t: Throwable?) = Broadcast.warn(t)

    @JvmStatic
    fun warn(message: String?, vararg args: Any?) = Broadcast.warn(message, *args)

    @JvmStatic
    fun e(t: Throwable?) = error(t)

    @JvmStatic
    fun w(t: Throwable?) = warn(t)

    @JvmStatic
    fun logException(t: Throwable?) = error(t)

    @JvmStatic
    fun print(message: String?) = debug(message)

    @JvmStatic
    fun printf(message: String?, vararg args: Any?) = debug(message, *args)

    /**
     * A plain static field, so Java code can read Logger.Default directly.
     */
    @JvmField
    val Default: Broadcast = Broadcast

    @JvmStatic
    fun logInfo(message: String?) = info(message)

    /**
     * Example: message "failed" with an exception gives "failed", a newline and the trace; a null
     * or empty message gives the trace alone, and a null throwable gives the message unchanged.
     */
    private fun withTrace(message: String?, t: Throwable?): String? =
        if (t == null) message
        else if (message.isNullOrEmpty()) Log.getStackTraceString(t)
        else message + "\n" + Log.getStackTraceString(t)

    @JvmStatic
    fun logInfo(message: String?, t: Throwable?) = Broadcast.warn(message)

    /**
     * The combined text goes on with no arguments, so Tree.log skips String.format and any percent
     * sign inside the trace is kept.
     */
    @JvmStatic
    fun logError(message: String?, t: Throwable?) = error(withTrace(message, t))

    @JvmStatic
    fun logError(t: Throwable?) = error(t)

    @JvmStatic
    fun exception(t: Throwable?) = error(t)

    @JvmStatic
    fun logDebug(message: String?) = debug(message)

    /** The facade itself, for the callers that reach it through an instance. */
    @JvmStatic
    val instance: Logger
        get() = this

    @JvmStatic
    val logger: Logger
        get() = this

    /** The facade under the name some callers use for it. */
    object Builder {
        /**
         * Same routing as the facade: log ends in debug and logError in error on Logger.
         */
        @JvmStatic
        fun log(message: String?) = debug(message)

        @JvmStatic
        fun logError(t: Throwable?) = error(t)
    }

    //endregion

    abstract class Tree {
        /**
         * Each thread sees only its own tag, so a tag set on one thread never affects calls made
         * on another.
         */
        private val explicitTag = ThreadLocal<String>()

        val explicitTagLocal: ThreadLocal<String>
            get() = explicitTag

        open fun verbose(message: String?, vararg args: Any?) {
            log(Log.VERBOSE, null, message, *args)
        }

        open fun debug(message: String?, vararg args: Any?) {
            log(Log.DEBUG, null, message, *args)
        }

        open fun debug(t: Throwable?) {
            log(Log.DEBUG, t, null)
        }

        open fun info(message: String?, vararg args: Any?) {
            log(Log.INFO, null, message, *args)
        }

        open fun warn(message: String?, vararg args: Any?) {
            log(Log.WARN, null, message, *args)
        }

        open fun warn(t: Throwable?, message: String?, vararg args: Any?) {
            log(Log.WARN, t, message, *args)
        }

        open fun warn(t: Throwable?) {
            log(Log.WARN, t, null)
        }

        open fun error(message: String?, vararg args: Any?) {
            log(Log.ERROR, null, message, *args)
        }

        open fun error(t: Throwable?) {
            log(Log.ERROR, t, null)
        }

        /**
         * Steps run in order: clear this thread's tag, build the text, then hand it to the
         * subclass once.
         */
        private fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            if (explicitTag.get() != null) {
                explicitTag.remove()
            }

            var msg: String
            // A null or empty message with no throwable logs nothing at all.
            if (message.isNullOrEmpty()) {
                if (t == null) {
                    return
                }
                msg = stackTraceString(t)
            } else {
                msg = message
                // Formatting happens only when arguments are given, so "100%" with no arguments is
                // logged verbatim; with arguments, "price %d" and 5 become "price 5", and a
                // pattern that does not fit its arguments makes String.format throw.
                if (args.isNotEmpty()) msg = String.format(message, *args)
                if (t != null) msg += "\n" + stackTraceString(t)
            }

            log(msg)
        }

        private fun stackTraceString(t: Throwable): String {
            // The trace is printed into an in-memory writer; the flush makes sure all of it is in
            // the StringWriter before it is read.
            val sw = StringWriter(256)
            val pw = PrintWriter(sw, false)
            t.printStackTrace(pw)
            pw.flush()
            return sw.toString()
        }

        /**
         * Receives the finished text, once for each call that is not dropped.
         */
        protected abstract fun log(message: String)
    }
}
