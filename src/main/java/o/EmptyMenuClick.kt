/*
 * A one-argument callback that ignores the MoreMenu given and does nothing.
 */
package o

import com.torlavia.stockplus.ui.main.more.MoreMenu
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal object EmptyMenuClick : Lambda<Unit>(1), Function1<MoreMenu, Unit> {
    override fun invoke(menu: MoreMenu): Unit = Unit
}
