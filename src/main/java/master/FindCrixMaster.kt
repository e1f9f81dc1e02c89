/*
 * Delegates a single-symbol lookup to crixMasterSource.getCrixMaster, typing the result as Any?.
 */
package master

suspend fun MasterRepository.findCrixMaster(symbol: String): Any?
        = crixMasterSource.getCrixMaster(symbol)
