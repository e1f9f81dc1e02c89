/*
 * Answers master-data requests sent with either of two GET_MASTER_DATA_LIST actions. It reads a
 * list of short codes from the request and looks them up through the injected DAO. It then
 * broadcasts the records it finds as a JSON array under the matching RECEIVE action. A request
 * with no codes, or with any other action, gets no reply.
 */
package com.torlavia.stockplus.receiver

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.runBlocking
import o.AppLog
import o.InjectedSearchMasterDataReceiver as BaseMasterDataReceiver
import o.GsonProvider
import common.Injected
import app.StockMasterInfo as MasterDataDto
import app.StockMasterDao

class SearchMasterDataReceiver : BaseMasterDataReceiver() {

    @Injected lateinit var stockMasterDao: StockMasterDao

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        AppLog.instance.log("action = %s", intent.action)

        val tradingShortenCodeList = intent.getStringArrayListExtra("TRADING_SHORTEN_CODE_LIST")
        if (!tradingShortenCodeList.isNullOrEmpty()) {
            if ("com.torlavia.trading.GET_MASTER_DATA_LIST" == intent.action) {
                val replyIntent = Intent()
                replyIntent.action = "com.torlavia.trading.RECEIVE_MASTER_DATA_LIST"
                val startTime = System.currentTimeMillis()
                // The conversion blocks this receiver in runBlocking until the DAO query returns,
                // so the logged time covers both the database lookup and the DTO building.
                val masterDataList: List<MasterDataDto> = tradingShortenCodeList.toMasterDataList()
                replyIntent.putExtra("master_data_array_intent_json_extra_key",
                        GsonProvider.gson().toJson(masterDataList as ArrayList<MasterDataDto>))
                AppLog.instance.log("getCountryMasterDataList time ==> " + (System.currentTimeMillis() - startTime))

                context.sendBroadcast(replyIntent)
            } else if ("com.torlavia.virtualtrade.GET_MASTER_DATA_LIST" == intent.action) {
                val replyIntent = Intent()
                replyIntent.action = "com.torlavia.virtualtrade.RECEIVE_MASTER_DATA_LIST"
                // This branch uses the same lookup and payload as the trading branch. Only the
                // reply action differs, and no timing is logged.
                val masterDataList = tradingShortenCodeList.toMasterDataList()
                replyIntent.putExtra("master_data_array_intent_json_extra_key",
                        GsonProvider.gson().toJson(masterDataList as ArrayList<MasterDataDto>))

                context.sendBroadcast(replyIntent)
            }
        }
    }

    private fun List<String>.toMasterDataList(): List<MasterDataDto> {
        // A 7-character code drops its leading character
        val normalizedCodes = map { if (it.length == 7) it.substring(1, 7) else it }
        val stockMasters = runBlocking { stockMasterDao.getByShortCodes(normalizedCodes) }
        // Stored codes get the same 7-to-6 trim so they match the request keys. If two records
        // trim to the same key, associate keeps the last one.
        val stockMasterMap = stockMasters.associate { stockMaster ->
            val shortCode = if (stockMaster.shortCode.length == 7) stockMaster.shortCode.substring(1, 7) else stockMaster.shortCode
            Pair(shortCode, stockMaster)
        }

        // The output follows request order. For example, ["X123456", "999999"] with only 123456
        // stored yields one DTO, and a code requested twice yields two.
        return normalizedCodes.mapNotNull { stockMasterMap[it]?.let { stockMaster -> MasterDataDto(stockMaster) } }
    }
}
