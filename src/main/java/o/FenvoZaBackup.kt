/*
 * Packs chart settings into a raw-deflate-compressed UTF-8 JSON blob and restores settings from
 * such a blob. Export has FenvoZaExportManager collect the settings for the fixed settingKeys list
 * and the chart tools, renames keys with exportKeyMap, adds a "commonSetting" object from
 * CommonSettingStore and then compresses the result. Import runs the same steps in reverse:
 * inflate, parse, rename keys with importKeyMap, apply, and restore commonSetting. Both sides use
 * nowrap (raw) deflate, so the two methods must keep matching compression settings.
 */
package o

import android.content.Context
import com.torlavia.stockplus.ui.chart.ChartAvailable
import fcl.garnetec.setting.FenvoZaExportManager
import fcl.garnetec.setting.UserSettingManager
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.Inflater

/**
 * Serialize chart settings into/from compressed byte[].
 */
object FenvoZaBackup {

    /**
     * Built once when the object is first used: four passes (i = 0..3) over every SettingType, so
     * with 5 types the list holds 20 keys. The tag is passed as both the second and third
     * argument.
     */
    private val settingKeys: MutableList<UserSettingManager.UserSettingKey> = mutableListOf<UserSettingManager.UserSettingKey>().apply {
        for (i in 0 until 4) {
            ChartAvailable.SettingType.All.forEach {
                add(UserSettingManager.UserSettingKey(
                        it.getKey(i),
                        it.getTag(i),
                        it.getTag(i)
                ))
            }
        }
    }

    private val exportKeyMap: HashMap<String, String> = hashMapOf(
            "DetailActivity" to "exportKeyKoreanStock",
            "StockPlusForeignStockVisibilityKey" to "exportKeyForeignStock",
            "StockPlusIndexVisibilityKey" to "exportKeyIndex",
            "StockPlusForexVisibilityKey" to "exportKeyForex",
            "StockPlusCrixVisibilityKey" to "exportKeyCrix",
            "StockPlusFutureVisibilityKey" to "exportKeyFuture",
            "CommonStockChart" to "exportKeyCommon"
    )

    /**
     * Reverse of exportKeyMap, mapping each export name back to its local key. The values are all
     * distinct, so no entry is lost when inverting.
     */
    private val importKeyMap = exportKeyMap.entries.associate { (k, v) -> v to k }

    const val formatVersion = 8

    /**
     * Serialize chart settings as compressed byte[].
     */
    @JvmStatic
    fun exportSetting(context: Context): ByteArray {
        val manager = FenvoZaExportManager(context)
        manager.importFenvoZa(settingKeys)
        manager.importAllChartToolSetting()

        // Runs after both collection calls so that every gathered key gets its export name.
        manager.convertFenvoZaKey(exportKeyMap)

        val json = manager.toJSON().also {
            it.put("commonSetting", CommonSettingStore(context).getSetting().toJson())
        }

        val inputBytes = json.toString().toByteArray(Charset.forName("UTF-8"))

        // nowrap = true writes raw deflate with no zlib header or checksum, so importSetting must
        // inflate with Inflater(true).
        val def = Deflater(Deflater.DEFAULT_COMPRESSION, true)
        def.setInput(inputBytes)
        def.finish()

        // The input size is only a starting capacity; the stream grows if the output is larger.
        val bos = ByteArrayOutputStream(inputBytes.size)

        val buf = ByteArray(1024)
        // Each deflate call fills at most 1024 bytes of buf, and the loop drains it until all
        // finished input has been written out.
        while (!def.finished()) {
            val n = def.deflate(buf)
            bos.write(buf, 0, n)
        }
        bos.close()
        // Frees the deflater's native memory, which is held outside the JVM heap.
        def.end()

        return bos.toByteArray()
    }

    /**
     * Apply serialized chart settings to context.
     * Currently it does not validate format version.
     */
    @JvmStatic
    fun importSetting(context: Context, settingData: ByteArray): Boolean {
        // Any failure while inflating or parsing returns false before any setting is touched, so
        // bad data changes nothing.
        val settingJson = try {
            val inflater = Inflater(true)
            inflater.setInput(settingData)

            val bos = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            while (!inflater.finished()) {
                val n = inflater.inflate(buffer)
                // Truncated or corrupt data would otherwise never finish
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw DataFormatException("Incomplete setting data")
                }
                bos.write(buffer, 0, n)
            }
            bos.close()
            inflater.end()

            val decodedMessage = String(bos.toByteArray(), Charset.forName("UTF-8"))
            JSONObject(decodedMessage)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        // Keys are mapped back to local names before applyAllSetting so they match the keys the
        // manager expects.
        FenvoZaExportManager(context, settingJson).run {
            convertFenvoZaKey(importKeyMap)
            applyAllSetting()
        }

        // Blobs without a commonSetting object skip this step and still return true.
        settingJson.optJSONObject("commonSetting")?.let {
            CommonSettingStore(context).restore(CommonSettingStore.CommonSetting(it))
        }
        return true
    }

}
