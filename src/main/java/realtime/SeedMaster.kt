package realtime

import common.AssetMaster

/**
 * An asset master that the asset dropdown names by [MasterNameFormatter.formatSeed]: its name
 * together with its short code.
 */
interface SeedMaster : AssetMaster
