/*
 * Maps a context to a DeeplinkPath. It prefers the owner's own path and otherwise builds an
 * embedded path from that context.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class DeeplinkPathProvider(
    private val owner: CertificationOwner
) : Lambda<DeeplinkPath>(1), Function1<Context, DeeplinkPath> {
    override fun invoke(p1: Context): DeeplinkPath {
        return owner.deeplinkPath() ?: DeeplinkPath(p1, isEmbedded = true)
    }
}
