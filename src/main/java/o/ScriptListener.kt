/*
 * Forwards a list entry's primary action to the ScriptHandler and ignores secondary actions.
 */
package o

class ScriptListener internal constructor(
    private val script: ScriptHandler
) : EntryList.Listener {
    override fun onPrimaryAction(avg: ListEntry) {
        // Throws ClassCastException for entries that are not ScriptEntry.
        script.handle(avg as ScriptEntry)
    }

    override fun onSecondaryAction(avg: ListEntry) {
    }
}
