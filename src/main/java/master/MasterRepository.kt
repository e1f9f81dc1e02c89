package master

/** The masters the symbol lookups read: the app's asset master repository. */
typealias MasterRepository = shared.AssetMasterRepository

/** A master found by its symbol: any asset master (stock, index, coin, future). */
typealias SymbolMaster = common.Master

/**
 * Delegates to the other masters' source (the futures); internal, so only this module calls it.
 */
internal suspend fun MasterRepository.findInOtherMasters(symbol: String)
        = otherMasterSource.findMaster(symbol)
