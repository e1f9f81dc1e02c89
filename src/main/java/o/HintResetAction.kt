/*
 * Calls TextInputScreen.access43200 with the captured presenter whenever it is invoked.
 */
package o

import kotlin.jvm.internal.Lambda

internal class HintResetAction internal constructor(private val presenter: TextInputScreen) : Lambda<Unit>(0), () -> Unit {
     fun reset() {
         TextInputScreen.access43200(this.presenter)
        return
    }

     override fun invoke() {
        reset()
    }
}
