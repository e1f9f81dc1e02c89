package o

/** Facts about this app that messages name. */
object AppInfo {
    /** The app's name as the launcher shows it. */
    fun serviceName(): String {
        val context = ContextProvider.getContext()
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }
}
