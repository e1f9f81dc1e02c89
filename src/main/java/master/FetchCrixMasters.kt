/*
 * Delegates a batch symbol lookup to crixMasterSource, returning it untyped as Any?.
 */
package master

suspend fun MasterRepository.fetchCrixMasters(symbols: List<String>): Any?
        = crixMasterSource.getCrixMasters(symbols)
