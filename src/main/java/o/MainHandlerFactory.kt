/*
 * Supplies a main-looper Handler, and each call builds a new one.
 */
package o

import android.os.Handler
import android.os.Looper

internal object MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
