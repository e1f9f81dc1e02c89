package realtime

import common.AssetMaster

/** The name a screen shows for an asset master: its name, or its code when it has none. */
val AssetMaster.displayName: String
    get() = name.ifBlank { code }
