/*
 * Adapts the default back long-click behaviour into a no-argument function object: each invocation
 * passes the captured activity to defaultBackLongClickCallback.
 */
package o

import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback
import kotlin.jvm.internal.Lambda

internal class BackLongClickLambda(private val activity: DetailNewsDisclosureCollectActivity) : Lambda<Unit>(0), Function0<Unit> {

    fun handleBackLongClick() {
        defaultBackLongClickCallback(this.activity)
    }

    override operator fun invoke() {
        this.handleBackLongClick()
    }
}
