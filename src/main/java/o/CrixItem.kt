package o

/** A crypto item a detail tab loads: the asset info every crypto master gives. */
typealias CrixItem = realtime.AssetInfo
