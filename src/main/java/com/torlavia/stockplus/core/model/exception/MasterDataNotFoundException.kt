/*
 * Names a stock code absent from the database; no message is passed up, so super.message is null
 * and the text ends in null.
 */
package com.torlavia.stockplus.core.model.exception

class MasterDataNotFoundException(private val stockCode: String) : Exception() {
    override val message: String?
        get() = "$stockCode is not in database, check it is correct. \n${super.message}"
}
