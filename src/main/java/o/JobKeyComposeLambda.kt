/*
 * Redraws one entry row on recomposition by calling JobKey.entryRow again with the captured entry,
 * options, callback and flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.runtime.Composer
import o.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class JobKeyComposeLambda(
    private val entry: ListEntry,
    private val control: EntryListState.Options?,
    private val function: () -> Unit,
    private val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Setting bit 1 before updateChangedFlags forces the row to recompose instead of skipping.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        JobKey.entryRow(
            entry,
            control,
            function,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
