package realtime

import common.AssetMaster

/** The name a ranking row shows for an asset: its master's name. */
object NameResolver {
    fun resolveName(master: AssetMaster): String = master.name
}
