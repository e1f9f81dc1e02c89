package com.torlavia.stockplus.model.data

/** When the crypto master table last changed: the masters' timestamp ([o.MasterTimestamp]). */
typealias CrixMasterTimestamp = o.MasterTimestamp
