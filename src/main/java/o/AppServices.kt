package o

import com.torlavia.stockplus.KSApp

/**
 * The application-level lookup the providers reach through a keyed call. The only entry its callers
 * use (keys 4314037 / -4314034) hands back the running Application; other entries of the hidden
 * method table are not in the tree.
 */
internal object AppServices {
    private const val APPLICATION_KEY = 4314037
    private const val APPLICATION_KEY_COMPLEMENT = -4314034

    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any? {
        if (key == APPLICATION_KEY && keyComplement == APPLICATION_KEY_COMPLEMENT) {
            return KSApp.instance()
        }
        throw UnsupportedOperationException("o.AppServices.dispatch: entry $key not in tree")
    }
}
