package realtime

import common.AssetMaster

/** The display name of an asset in lists. */
object AssetNameFormatter {

    /** The master's name; the short code when the master has no name. */
    @JvmStatic
    fun format(master: AssetMaster): String = master.name.ifEmpty { master.shortCode }
}
