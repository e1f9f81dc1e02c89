package shared

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import common.Master
import o.CrixMasterDao

/** One kind of master of the master database, found by the symbol (code or short code) it is asked for. */
class MasterSource<T : Master>(private val find: suspend (String) -> T?) {
    suspend fun findMaster(symbol: String): T? = find(symbol)
}

/** The coin and commodity masters of the CrixMaster table, whose symbol is their code. */
class CrixMasterSource(private val dao: CrixMasterDao) {
    suspend fun getCrixMaster(code: String): CrixMaster? = dao.getByCode(code)

    suspend fun getCrixMasters(codes: List<String>): List<CrixMaster> = dao.getByCodes(codes)

    suspend fun findMaster(symbol: String): CrixMaster? = getCrixMaster(symbol)
}
