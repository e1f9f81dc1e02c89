package o

import common.AssetMaster

/** The master of an index, as the detail pages tell it from other assets (its chart loads in simple mode). */
interface IndexMaster : AssetMaster
