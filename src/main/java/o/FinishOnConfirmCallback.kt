/*
 * Wraps a WebViewActivity so that invoking it with true finishes that activity, while false leaves
 * it open.
 */
package o

import app.WebViewActivity
import kotlin.jvm.internal.Lambda

internal class FinishOnConfirmCallback(private val delegate: WebViewActivity) :
    Lambda<Unit>(1),
    Function1<Any, Unit> {
    fun `onConfirmed`(invoke: Boolean?) {
        if (invoke!!) {
            delegate.`finish`()
        }
    }

    override fun `invoke`(p1: Any) {
        `onConfirmed`(p1 as Boolean)
    }
}
