/*
 * Gives the owner's context-resolved colorM6 palette color as a zero-argument function returning
 * an int color.
 */
package o

import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Lambda

internal class ThemedComponentColorM6(
    internal val owner: ThemedComponent
) : Lambda<Int>(0), () -> Int {

    override fun invoke(): Int = resolveColor()

    fun resolveColor(): Int =
        ContextCompat.getColor(owner.context, PaletteRes.color.colorM6)
}
