/*
 * Supplies the auto-sign instance on demand by calling getInstance on every invocation, keeping no
 * reference itself.
 */
package app

import com.melvozo.cert.sdk.autosign.AutoSign
import kotlin.jvm.internal.Lambda

internal object SimpleTradeFragment2 : Lambda<AutoSign>(0), () -> AutoSign {

    override fun invoke(): AutoSign {
        return autoSign()
    }

    fun autoSign(): AutoSign {
        return AutoSign.getInstance()
    }
}
