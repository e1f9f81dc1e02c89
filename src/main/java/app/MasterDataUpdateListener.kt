package app

/**
 * Told by [AssetMasterManagerImpl] once an update has written new masters into the master
 * database (after the ALL update event is posted).
 */
fun interface MasterDataUpdateListener {
    fun onMasterDataUpdated()
}
