package common

import o.Logger

/** The debug log under the name some screens call it by; it hands on to [Logger]. */
class DebugLog private constructor() {
    companion object {
        @JvmField
        val logger: Logger.Tree = Logger.Default

        @JvmStatic
        fun log(message: String?) = Logger.log(message)

        @JvmStatic
        fun debug(message: String?, vararg args: Any?) = Logger.debug(message, *args)

        @JvmStatic
        fun print(message: String?) = Logger.log(message)
    }
}
