package o

/**
 * The application context under the names the screens use; it comes from ContextProvider and is
 * null when the application is not up.
 */
object AppContextHolder {

    @JvmStatic
    fun getContext() = ContextProvider.getContext()

    val context
        @JvmName("contextValue") get() = ContextProvider.getContext()

    @JvmStatic
    fun currentContext() = ContextProvider.getContext()

    @JvmStatic
    fun get() = ContextProvider.getContext()
}
