package o

import common.AssetMaster

/** The master of the asset a detail screen shows (its code, name and kind). */
typealias MasterInfo = AssetMaster
