/*
 * A stateless singleton callback that hides the default keyboard target.
 */
package o

import kotlin.jvm.internal.Lambda

internal object KeyboardHider : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        KeyboardTarget.DEFAULT.hide()
    }
}
