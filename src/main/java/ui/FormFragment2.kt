/*
 * Stateless zero-argument callback; invoking it runs an empty method and does nothing.
 */
package ui

import kotlin.jvm.internal.Lambda

object FormFragment2: Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        noOp()
    }
    fun noOp() { }
}
