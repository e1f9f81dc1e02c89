package shared

import common.AssetMaster

/** The code that tells an asset apart across asset types (the master's code). */
val AssetMaster.uniqueCode: String
    get() = code
