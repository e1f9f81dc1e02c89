package master

import com.torlavia.stockplus.core.database.asset.model.CrixMaster

// Codes without a master are left out of the result.
suspend fun List<String>.crixMastersByCode(repository: MasterRepository): HashMap<String, CrixMaster> {
    // Duplicate codes look up again and overwrite one key; an empty list yields an empty map.
    val masters = HashMap<String, CrixMaster>()
    for (code in this) {
        // One sequential lookup per code, so time grows with the list length.
        val master = repository.crixMasterSource.getCrixMaster(code)
        if (master != null) {
            masters[code] = master
        }
    }
    return masters
}
