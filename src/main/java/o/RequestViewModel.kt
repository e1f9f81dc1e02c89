package o

/**
 * The request screen's model as the request message layouts bind it (RequestMessageBinding,
 * TimeChipBinding, BindingViewHolder3), and the name the request dialog actions reach the app's
 * hidden call table under: dispatch hands the call to app.CallDispatcher, which the tree lacks the
 * table for.
 */
class RequestViewModel {
    companion object {
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, check: Int, salt: Int): Any? =
            app.CallDispatcher.dispatch(args, key, check, salt)
    }
}
